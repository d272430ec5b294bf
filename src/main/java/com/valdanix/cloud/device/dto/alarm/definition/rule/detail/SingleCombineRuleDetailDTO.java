package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractCombineRuleDetailDTO;

import lombok.Data;

/**
 * RuleDetailDTO：告警规则详情：因子组合
 */
@Data
public class SingleCombineRuleDetailDTO extends AbstractCombineRuleDetailDTO {
}
