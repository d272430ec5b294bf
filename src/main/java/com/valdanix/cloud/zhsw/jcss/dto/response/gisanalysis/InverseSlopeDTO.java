/*
 * Serializable result row for a reverse-slope finding, naming a line or point by code and type,
 * with an optional length.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述 : 管道倒坡情况
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InverseSlopeDTO implements Serializable {

    @Schema(description = "管线编号/管点编号")
    private String code;

    @Schema(description = "管道类型/管点类型")
    private String netType;

    @Schema(description = "管线长度")
    private Double length;

    /**
     * Leaves length null; the Lombok all-args constructor instead takes code, netType and length
     * in that order.
     */
    public InverseSlopeDTO(String code, String netType) {
        this.code = code;
        this.netType = netType;
    }
}
