/*
 * Device-offline alarm rule detail; only its description text is defined here, built from the
 * inherited alarm duration and its unit name.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractDurationRuleDetailDTO;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import lombok.Data;

/**
 * 设备离线告警：告警持续时间
 */
@Data
public class DeviceOfflineRuleDetailDTO extends AbstractDurationRuleDetailDTO {

    @Override
    public String description() {
        return String.format(RuleCalTypeEnum.DEVICE_OFFLINE.getValue() +" 超过%s%s", getAlarmDuration(),getAlarmDurationUnitDesc());
    }
}
