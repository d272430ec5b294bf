/*
 * Threshold alarm rule detail: the current factor value is checked against params using the
 * comparison that op names. For LT, LE, GT and GE, the result also records the signed gap between
 * the value and the first parameter, rounded to two decimals, for display.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule.detail;

import com.valdanix.cloud.device.dto.alarm.definition.rule.AbstractRuleDetailDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateDataDTO;
import com.valdanix.cloud.device.dto.alarm.definition.rule.EvaluateResultDTO;
import com.valdanix.cloud.device.enums.alarm.CompareOpEnum;
import com.valdanix.cloud.device.enums.alarm.RuleCalTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;

/**
 * RuleDetailDTO：告警规则详情：阈值
 *
 */
@Data
public class ThresholdRuleDetailDTO extends AbstractRuleDetailDTO {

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
     * 告警描述
     */
    @Override
    public String description() {
        // The Double[] fills the placeholders of the operator description one by one, so the
        // description needs as many parameters as it has placeholders.
        return String.format(RuleCalTypeEnum.THRESHOLD.getValue() +" "+CompareOpEnum.getByKey(op).getDescription(), params);
    }

    @Override
    public EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO, List<EvaluateDataDTO>> function) {
        function.apply(this);
        CompareOpEnum compareOpEnum = CompareOpEnum.getByKey(op);

        double currentValue = new Double(factorValue.getValue());

        Double differenceData = null;
        // Equality and any other operators have no single reference point, so the gap stays null
        // and is returned as null.
        switch (compareOpEnum){
            case LT:
            case LE:
            case GT:
            case GE:
                // For example, LT with params[0] 20 and a current value of 18.004 gives -1.996,
                // which is reported as -2.0.
                differenceData = currentValue-params[0];
                break;
            default:
                break;
        }

        return new EvaluateResultDTO(compareOpEnum.getApply().apply(currentValue,params),this,formatNumber(differenceData),null);
    }

    private Double formatNumber(Double value){
        if (Objects.isNull(value)){
            return null;
        }
        // Rounding goes through BigDecimal.valueOf so that HALF_UP applies to the decimal digits
        // of the double as written.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
