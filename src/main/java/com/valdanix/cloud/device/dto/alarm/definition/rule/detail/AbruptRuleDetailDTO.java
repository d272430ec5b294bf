/*
 * Sudden-change alarm rule detail: compares the current factor value with the mean of the earlier
 * values returned by the caller's function. The abruptType key chooses between an absolute
 * difference (NUMBER) and a percentage change; any other key, blank included, is handled as
 * percent. The op and params then decide whether the size of that change triggers the alarm, and
 * the signed change is returned for display.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateDataDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateResultDTO;
import com.valdanix.cloud.device.enums.alarm.AbruptTypeEnum;
import com.valdanix.cloud.device.enums.alarm.CompareOpEnum;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;

/**
 * RuleDetailDTO：告警规则详情：突变
 */
@Data
public class AbruptRuleDetailDTO extends AbstractRuleDetailDTO {

    /**
     * 操作符
     */
    @NotBlank(message = "操作符不能为空")
    @Schema(description = "操作符")
    private String op;

    /**
     * 参数
     */
    @NotEmpty(message = "参数不能为空")
    @Schema(description = "参数")
    private Double[] params;

    /**
     * 前置个数
     */
    @NotNull(message = "前置个数不能为空")
    @Schema(description = "前置个数")
    private Integer preCount;

    /**
     * 突变类型
     */
    @NotBlank(message = "突变类型不能为空")
    @Schema(description = "突变类型")
    private String abruptType;

    /**
     * 突变类型名称
     */
    @Schema(description = "变化类型名称")
    private String abruptTypeDesc;

    /**
     * 填充明细名称
     */
    @Override
    public void fillDesc(){
        super.fillDesc();
        // A blank type falls back to PERCENT so the stored key and its display name always match
        // the percent branch that evaluate takes for non-NUMBER keys.
        if (StrUtil.isBlank(this.abruptType)){
            this.abruptType = AbruptTypeEnum.PERCENT.getKey();
            this.abruptTypeDesc = AbruptTypeEnum.PERCENT.getValue();
        }else{
            this.abruptTypeDesc = AbruptTypeEnum.getValueByKey(this.abruptType);
        }
    }

    @Override
    public String description() {

        // Only NUMBER omits the % suffix; params[0] is the threshold shown.
        if (AbruptTypeEnum.NUMBER.getKey().equalsIgnoreCase(abruptType)){
            return StrUtil.format("{} 与前{}个数据的均值进行比较 超过{}",RuleCalTypeEnum.ABRUPT.getValue(),preCount,params[0]);
        }
        return StrUtil.format("{} 与前{}个数据的均值进行比较 超过{}%",RuleCalTypeEnum.ABRUPT.getValue(),preCount,params[0]);

    }

    @Override
    public EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO, List<EvaluateDataDTO>> function) {

        List<EvaluateDataDTO> factorValues = function.apply(this);
        // Too little history means no alarm. For example, with preCount 5 and only 3 earlier
        // values, the result is false.
        if (factorValues.size()<this.preCount){
            return new EvaluateResultDTO(false,this);
        }
        CompareOpEnum compareOpEnum = CompareOpEnum.getByKey(op);

        double currentValue = new Double(factorValue.getValue());
        // alarmConditionData 单位
        String alarmConditionDataUnit = "%";

        if (AbruptTypeEnum.NUMBER.getKey().equalsIgnoreCase(abruptType)){
            alarmConditionDataUnit = "";
        }
        // If the list is empty, which is possible only when preCount is 0 or less, the mean falls
        // back to 0.
        double avgValue = factorValues.stream().mapToDouble(r->new Double(r.getValue())).filter(Objects::nonNull).average().orElse(0);

        if (AbruptTypeEnum.NUMBER.getKey().equalsIgnoreCase(abruptType)){
            // The magnitude is compared but the signed change is reported. For example, current 7
            // and mean 10 give -3, so 3 is checked against params and -3.0 is returned with an
            // empty unit.
            double resultValue = currentValue-avgValue;
            double finalValue = Math.abs(resultValue);
            return new EvaluateResultDTO(compareOpEnum.getApply().apply(finalValue,params),this,
                    BigDecimal.valueOf(resultValue).setScale(2, RoundingMode.HALF_UP).doubleValue(),alarmConditionDataUnit);
        }

        double resultValue = 0;
        // A zero mean leaves the change at 0 instead of dividing by zero. Otherwise current 12 and
        // mean 10 give (12-10)*100/10 = 20, which is compared as 20.00 and reported as 20.0 %.
        if (avgValue!=0){
            resultValue = (currentValue-avgValue)*100 / avgValue;
        }
        // Here the magnitude is rounded to two places before comparing, unlike the NUMBER branch.
        double finalValue = BigDecimal.valueOf(Math.abs(resultValue)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return new EvaluateResultDTO(compareOpEnum.getApply().apply(finalValue,params),this,
                BigDecimal.valueOf(resultValue).setScale(2, RoundingMode.HALF_UP).doubleValue(),alarmConditionDataUnit);
    }
}
