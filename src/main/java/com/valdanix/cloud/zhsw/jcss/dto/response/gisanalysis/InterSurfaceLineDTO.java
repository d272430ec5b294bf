/*
 * Holds one pipe segment's code, tenant, start and end coordinates as strings, and a required
 * network type; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class InterSurfaceLineDTO {
    @Schema(description = "管段唯一编号")
    private String code;

    @Schema(description = "租户 id")
    private String tenantId;

    @Schema(description = "起点经度")
    private String sx;

    @Schema(description = "起点纬度")
    private String sy;

    @Schema(description = "终点经度")
    private String ex;

    @Schema(description = "终点纬度")
    private String ey;

    /**
     * Bean Validation rejects a null or any value outside 1 to 2, but only when a validator checks
     * the object.
     */
    @Schema(description = "1 污水 2 供水")
    @NotNull(message = "管网类型不为空 1 污水 2 供水")
    @Min(1)
    @Max(2)
    Integer lineType;

}
