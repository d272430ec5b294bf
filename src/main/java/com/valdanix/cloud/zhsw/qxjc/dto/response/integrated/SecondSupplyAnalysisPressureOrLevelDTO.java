/*
 * Drill-down row for one secondary supply facility, giving its id and name with the pressure and
 * water level pass rates as nullable Doubles.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 自来水驾驶舱--二供分析 穿透压力、水位
 */
@Data
public class SecondSupplyAnalysisPressureOrLevelDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "压力合格率")
    private Double pressureRate;

    @Schema(description = "水位合格率")
    private Double waterLevelRate;
}
