/*
 * Holds pump run-time figures for one device and its facility as a response body, pairing the
 * device's monthly and daily-average seconds with the facility's day, month, last-month and
 * daily-average totals; Lombok generates accessors, equals and hashCode over these fields alone.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "泵机运行时长DTO")
public class PumpRunTimeDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "因子单位")
    private String factorUnit;

    /**
     * Whole seconds held as Integer, whose limit of about 2.1 billion is far above a 31-day
     * month's 2,678,400 seconds.
     */
    @Schema(description = "泵机本月运行时间")
    private Integer deviceMonthRunSeconds;

    @Schema(description = "泵机平均每天运行时间")
    private Integer deviceDailyRunSeconds;

    @Schema(description = "泵站当天运行时间")
    private Integer facilityDaySeconds;

    @Schema(description = "泵站平均每天运行时间")
    private Integer facilityDailySeconds;

    @Schema(description = "泵站上月平均每天运行时间")
    private Integer facilityLastMonthDailyRunSeconds;

    @Schema(description = "泵站本月运行时间")
    private Integer facilityMonthSeconds;

    @Schema(description = "泵站上月运行时间")
    private Integer facilityLastMonthSeconds;

    /**
     * A Double, not seconds; nothing here fixes whether it is a fraction or a percentage.
     */
    @Schema(description = "增减率")
    private Double increaseDecreaseRate;
}
