/*
 * Holds one drainage entity's discharge-feature data: its facility id, name, main monitored
 * indicators, and current and monthly exceedance figures. Lombok generates its accessors, equals
 * and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 排水户排放特征信息
 */
@Data
@Schema(description = "排水户排放特征")
public class DrainageEntityFeatureDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "主要监测指标集合")
    private List<String> mainIndicatorList;

    @Schema(description = "当前超标指标")
    private String excessiveIndicator;

    /**
     * Held as text rather than a number, so callers must format or parse it themselves.
     */
    @Schema(description = "本月超标次数")
    private String monthExcessiveCount;

    /**
     * Maps each factor to a Long exceedance count; the Map type itself promises no key order.
     */
    @Schema(description = "各因子超标次数")
    private Map<String,Long> mainIndicatorExcessiveCount;

    /**
     * List form of the current exceeding factors, alongside the single-string excessiveIndicator
     * field.
     */
    @Schema(description = "当前超标因子集合")
    private List<String> excessiveIndicators;


}
