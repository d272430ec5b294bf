/*
 * Carries the details shown for a plant-scheduling alarm: water-level thresholds and processed
 * volume, warning level and content, a pump's power use and its current readings. Every value is a
 * String, so numbers reach callers already as text, and Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SchedulingAlarmDetailDTO {
    @Schema(description = "水位报警值")
    private String waterLevelWarningValue;

    @Schema(description = "警戒值")
    private String alarmValue;

    @Schema(description = "报警时处理水量")
    private String waterDisposalWhenAlarm;

    @Schema(description = "日处理能力")
    private String dailyProcessingCapacity;

    @Schema(description = "预警等级")
    private String warningLevel;

    /**
     * 预警内容
     */
    @Schema(description = "预警内容")
    private String earlyWarningContent;

    @Schema(description = "水泵名称")
    private String pumpName;

    @Schema(description = "该泵月耗电量(度)")
    private String pumpMonthlyPowerConsumption;

    @Schema(description = "泵站月平均耗电量")
    private String averageMonthlyElectricityConsumption;

    /**
     * Held as text like the other readings; this class does no calculation from the two
     * consumption fields.
     */
    @Schema(description = "耗电量超出百分比(%)")
    private String powerConsumptionExceedsPercentage;

    @Schema(description = "报警时状态")
    private String warnStatus;

    @Schema(description = "额定电流（A）")
    private String ratedCurrent;

    @Schema(description = "报警时电流（A）")
    private String alarmCurrent;


}
