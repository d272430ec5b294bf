/*
 * Factor-offline alarm rule detail, defining only the description, which uses the inherited alarm
 * duration and its unit name.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractDurationRuleDetailDTO;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import lombok.Data;

/**
 * RuleDetailDTO：告警规则详情：因子离线
 */
@Data
public class FactorOfflineRuleDetailDTO extends AbstractDurationRuleDetailDTO {

    @Override
    public String description() {
        return String.format(RuleCalTypeEnum.FACTOR_OFFLINE.getValue() +" 超过%s%s", getAlarmDuration(),getAlarmDurationUnitDesc());
    }
}
