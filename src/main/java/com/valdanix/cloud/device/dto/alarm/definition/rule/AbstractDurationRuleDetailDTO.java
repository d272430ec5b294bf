/*
 * Extends the shared rule detail with a required alarm duration and its unit code. fillDesc adds
 * the unit's display name on top of the base fields, and evaluate passes this rule to the caller's
 * callback and then returns null.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import com.valdanix.cloud.device.enums.alarm.RuleDurationUnitEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.List;
import java.util.function.Function;

import lombok.Data;

@Data
public abstract class AbstractDurationRuleDetailDTO extends AbstractRuleDetailDTO {

    @NotNull(message = "报警时长不能为空")
    @Schema(description = "报警时长")
    private Integer alarmDuration;

    @NotBlank(message = "报警时长单位不能为空")
    @Schema(description = "报警时长单位,minute/hour/day")
    private String alarmDurationUnit;
    /**
     * 报警时长单位名称
     */
    @Schema(description = "报警时长单位名称,分钟/小时/天")
    private String alarmDurationUnitDesc;

    @Override
    public EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO, List<EvaluateDataDTO>> function) {
        // 回调结果未使用
        function.apply(this);
        // A null function throws NullPointerException on the call above; otherwise callers must
        // accept a null result.
        return null;
    }

    @Override
    public void fillDesc(){
        super.fillDesc();
        // Runs after super.fillDesc, so the handling-time unit and the alarm-duration unit both
        // get their names from the same enum lookup.
        this.alarmDurationUnitDesc = RuleDurationUnitEnum.getValueByKey(this.alarmDurationUnit);
    }

}
