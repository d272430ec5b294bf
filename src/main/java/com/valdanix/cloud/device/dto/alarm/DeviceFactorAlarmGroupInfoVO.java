/*
 * Holds the alarm grouping context for one device factor as a flat record of strings: the tenant
 * and device identity, the monitor type and item, the alarm category, and the factor. Lombok
 * generates the accessors and both constructors.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 设备因子报警分组信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceFactorAlarmGroupInfoVO implements Serializable {
    /**
     * The generated all-args constructor takes its parameters in field declaration order, from
     * tenantId first to opcCode last, so reordering these fields changes that constructor's
     * signature for every caller.
     */
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备CODE")
    private String deviceCode;

    @Schema(description = "物联设备id")
    private String iotId;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备监测类型ID")
    private String monitorTypeId;

    @Schema(description = "设备监测类型名称")
    private String monitorTypeName;

    @Schema(description = "设备监测项目ID")
    private String monitorItemId;

    @Schema(description = "设备监测项目名称")
    private String monitorItemName;

    /**
     * The alarm category is held as both a code and a display name, and nothing here checks that
     * the two agree.
     */
    @Schema(description = "报警大类")
    private String alarmType;

    @Schema(description = "报警大类名称")
    private String alarmTypeName;

    @Schema(description = "因子ID")
    private String factorId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "因子opcCode")
    private String opcCode;
}
