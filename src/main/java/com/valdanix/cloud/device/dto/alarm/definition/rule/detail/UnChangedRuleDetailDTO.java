/*
 * Unchanged-value alarm rule detail: it alarms when every earlier value returned by the caller's
 * function equals the current value. The time window itself comes from the inherited alarm
 * duration and is used by that function, not here.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractDurationRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateDataDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateResultDTO;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;

/**
 * RuleDetailDTO：告警规则详情：数值不变
 */
@Data
public class UnChangedRuleDetailDTO extends AbstractDurationRuleDetailDTO {

    @Override
    public String description() {
        return String.format(RuleCalTypeEnum.UNCHANGED.getValue() +" 监测数值不变 超过%s%s", getAlarmDuration(),getAlarmDurationUnitDesc());
    }

    @Override
    public EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO, List<EvaluateDataDTO>> function) {
        List<EvaluateDataDTO> factorValues = function.apply(this);
        // An empty history or a missing current value cannot show a repeat, so the result is
        // false.
        if (CollUtil.isEmpty(factorValues)||Objects.isNull(factorValue)){
            return new EvaluateResultDTO(false,this);
        }

        // Objects.equals compares the stored values exactly, with no tolerance. A single differing
        // earlier value makes the result false.
        boolean repeat = factorValues.stream().allMatch(r -> Objects.equals(r.getValue(), factorValue.getValue()));

        return new EvaluateResultDTO(repeat,this);
    }
}
