package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description：站点和窨井参数关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "站点和窨井参数关联")
public class StationPointDTO extends BaseDTO {
    /**
     * 站点id
     */
    @Schema(description = "站点id")
    private Integer stationId;

    /**
     * 窨井id
     */
    @Schema(description = "窨井id")
    private Integer pointId;

    /**
     * 窨井名称
     */
    @Schema(description = "窨井名称")
    private String code;

    /**
     * 地面高程
     */
    @Schema(description = "地面高程")
    private Double groundElevation;

    /**
     * 井底标高
     */
    @Schema(description = "井底标高")
    private Double bottomElevation;

    /**
     * 井深
     */
    @Schema(description = "井深")
    private Double wellDeep;

}
