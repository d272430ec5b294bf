/*
 * Extends the factor chart payload with threshold rule details, so one chart carries its
 * applicable alarm rules.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.dto.alarm.definition.rule.detail.ThresholdRuleDetailDTO;
import com.valdanix.cloud.device.dto.sdk.factor.FactorChartDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores inherited chart fields and compares only the rule list.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class AlarmFactorChartDTO extends FactorChartDTO {

	private List<ThresholdRuleDetailDTO> factorAlarmRuleDetails;
}
