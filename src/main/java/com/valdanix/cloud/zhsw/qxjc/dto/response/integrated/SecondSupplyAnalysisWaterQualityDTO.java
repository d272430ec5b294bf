/*
 * Drill-down row for one secondary supply facility, giving its id and name with its water quality
 * pass rate as a nullable Double.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 自来水驾驶舱--二供分析 穿透水质
 */
@Data
public class SecondSupplyAnalysisWaterQualityDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "水质合格率")
    private Double waterQualityRate;
}
