/*
 * Holds one water plant's reading, carrying either its supply volume or its outlet water quality.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 单个水厂的供水量或出厂水质
 */
@Data
public class RealTimeEffluentQualityDTO {

    @Schema(description = "水厂id")
    private String facilityId;

    @Schema(description = "水厂名称")
    private String facilityName;

    @Schema(description = "供水量")
    private Double waterSupply;

    /**
     * Quality values and dataTime are strings while waterSupply is a Double, so they pass through
     * as text.
     */
    @Schema(description = "浊度")
    private String turbidity;

    @Schema(description = "余氯")
    private String residualChlorine;

    @Schema(description = "pH")
    private String ph;

    @Schema(description = "数据时间")
    private String dataTime;
}
