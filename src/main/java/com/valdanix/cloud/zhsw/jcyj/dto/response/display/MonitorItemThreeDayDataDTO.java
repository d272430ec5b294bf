/*
 * Holds one time point's monitoring-item readings for today, yesterday and the day before, all as
 * strings, so the three days can be compared.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class MonitorItemThreeDayDataDTO {
    /**
     * 时间
     */
    @Schema(description ="时间")
    private String timeStr;
    /**
     * 今日值
     */
    @Schema(description ="今日值")
    private String todayValue;
    /**
     * 昨日值
     */
    @Schema(description ="昨日值")
    private String yesterdayValue;
    /**
     * 前日值
     */
    @Schema(description ="前日值")
    private String beforeTwoDayValue;

}
