/*
 * Gathers one device's intact-rate figures: identity and level, device count, monthly total and
 * intact hours, and the repair orders behind them as DeviceIntactRateInfo entries.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DeviceIntactRateReport {
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备编码")
    private String deviceCode;
    @Schema(description = "设备名称")
    private String deviceName;
    @Schema(description = "设备型号")
    private String deviceModel;
    @Schema(description = "设备等级")
    private String deviceLevel;
    @Schema(description = "设备等级中文")
    private String deviceLevelStr;
    @Schema(description = "设备数量")
    private Long deviceCount;
    @Schema(description = "设备月总台时数（小时）")
    private Double monthTime;
    @Schema(description = "维修工单信息")
    private List<DeviceIntactRateInfo> caseInfos;
    /**
     * Both hour totals are boxed Doubles and may be null, and nothing here computes runTime from
     * monthTime or caseInfos.
     */
    @Schema(description = "设备月完好台时数（小时）")
    private Double runTime;
}
