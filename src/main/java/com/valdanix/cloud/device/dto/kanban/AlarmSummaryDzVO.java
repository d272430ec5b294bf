/*
 * Holds one dashboard alarm summary: alarming-device and alarm counts, total devices, an alarm
 * rate and a time figure. Each has year-over-year and period-over-period variants, as their schema
 * descriptions say, plus BigDecimal comparison rates. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AlarmSummaryDzVO {

    @Schema(description = "报警设备数")
    private Long alarmDeviceNum;
    @Schema(description = "报警设备数(同比)")
    private Long tbAlarmDeviceNum;
    @Schema(description = "报警设备数(环比)")
    private Long hbAlarmDeviceNum;
    @Schema(description = "报警数")
    private Integer alarmCount;
    @Schema(description = "报警数(同比)")
    private Integer tbAlarmCount;
    @Schema(description = "报警数(环比)")
    private Integer hbAlarmCount;
    @Schema(description = "设备数")
    private Integer deviceNum;
    @Schema(description = "报警率")
    private BigDecimal rate;
    @Schema(description = "时间")
    private Long time;
    @Schema(description = "时间(同比)")
    private Long tbTime;
    @Schema(description = "时间(环比)")
    private Long hbTime;
    @Schema(description = "数量(同比)")
    private BigDecimal tbRate;
    @Schema(description = "数量(环比)")
    private BigDecimal hbRate;
    @Schema(description = "时间(同比)")
    private BigDecimal tbTimeRate;
    @Schema(description = "时间(环比)")
    private BigDecimal hbTimeRate;

}
