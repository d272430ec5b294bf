/*
 * Serializable bean of four string identifiers linking a pipe-network monitoring point to its
 * river, business type, pipe point and monitoring type; it holds no logic.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals and hashCode over all four fields.
 */
@Data
@NoArgsConstructor
@Schema(description = "管网监测站点基础设施保存dto")
public class JcssLineMonitorPointDataJsonDTO implements Serializable {


    /**
     * 所属河道
     */
    @Schema(description = "所属河道")
    private String riverId;


    /**
     * 业务类型
     */
    @Schema(description = "业务类型")
    private String businessTypeId;


    /**
     * 管点id
     */
    @Schema(description = "管点id")
    private String pointId;


    /**
     * 监测类型
     */
    @Schema(description = "监测类型")
    private String typeId;
}
