/*
 * Extends the SDK device alarm info object with the alarm rule that applies to it; Lombok's
 * equality also compares the inherited SDK fields.
 */
package com.valdanix.cloud.zhsw.jcyj.vo;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionListSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备的预警信息DTO
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceAlarmInfoVO extends DeviceAlarmInfoSdkVO {

    /**
     * Rule definition carried next to the inherited alarm data; it stays null unless a caller sets
     * it.
     */
    @ApiModelProperty(value = "报警规则")
    private AlarmDefinitionListSdkVO alarmDefinition;
}
