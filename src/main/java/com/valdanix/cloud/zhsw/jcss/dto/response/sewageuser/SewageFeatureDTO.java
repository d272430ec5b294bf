/*
 * Response DTO describing a sewage user's discharge profile: the indicators it is monitored for,
 * which of them currently exceed limits, and how often limits were exceeded this month.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@Schema(description = "排水户排放特征")
public class SewageFeatureDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "主要监测指标集合")
    private List<String> mainIndicatorList;

    @Schema(description = "当前超标指标")
    private String excessiveIndicator;

    @Schema(description = "本月超标次数")
    private String monthExcessiveCount;

    /**
     * Keyed by indicator, each value is that indicator's exceedance count as a Long, unlike
     * monthExcessiveCount, which is a String.
     */
    @Schema(description = "各因子超标次数")
    private Map<String, Long> mainIndicatorExcessiveCount;

    @Schema(description = "当前超标因子集合")
    private List<String> excessiveIndicators;


}
