/*
 * Identifies one variable of an alarm rule by its facility, device and monitor item. It also
 * builds lookup keys of the form device part, colon, monitor item ID. The static overloads build
 * the same keys from a MonitorFactorDTO, so both types give equal keys when their fields agree.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 规则因子
 */
@Data
public class RuleFactorDTO {
    @Schema(description = "变量名")
    private String paramKey;

    @Schema(description = "设施ID")
    private String facilityId;
    @Schema(description = "设施编码")
    private String facilityCode;
    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备ID")
    private String deviceId;
    @Schema(description = "设备编码")
    private String deviceCode;
    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "监测项目ID")
    private String monitorItemId;
    @Schema(description = "监测项目编码")
    private String monitorItemCode;
    @Schema(description = "监测项目名称")
    private String monitorItemName;

    /**
     * Keys by device name, so devices sharing a name collide; name Pump1 with item 42 gives
     * Pump1:42, and a null name gives :42.
     */
    public String singleCombineKey() {
        return StrUtil.concat(true, deviceName, ":", monitorItemId);
    }

    public static String singleCombineKey(MonitorFactorDTO factor) {
        return StrUtil.concat(true, factor.getDeviceName(), ":", factor.getMonitorItemId());
    }

    /**
     * Keys by device ID instead, which keeps devices apart even when their names repeat.
     */
    public String multipleCombineKey() {
        return StrUtil.concat(true, deviceId, ":", monitorItemId);
    }

    public static String multipleCombineKey(MonitorFactorDTO factor) {
        return StrUtil.concat(true, factor.getDeviceId(), ":", factor.getMonitorItemId());
    }

}
