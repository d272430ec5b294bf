/*
 * Defines an abrupt-change trigger condition that compares the first data record against the mean
 * of the preCount records that follow it, as either an absolute difference or a percentage of that
 * mean. The resulting magnitude is checked against params by the comparison operator looked up
 * from op. description builds a readable summary that uses params[0] as the limit.
 */
package com.valdanix.cloud.device.dto.auto.scene.condition;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.auto.scene.AbstractTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.TriggerResultDTO;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;
import com.valdanix.cloud.device.enums.alarm.AbruptTypeEnum;
import com.valdanix.cloud.device.enums.alarm.CompareOpEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * 突变 触发条件
 */
@Data
public class AbruptTriggerConditionDTO extends AbstractTriggerConditionDTO {
    public static final String TYPE_NAME = "ABRUPT";

    /**
     * 运算符
     *
     * @see CompareOpEnum
     */
    @NotBlank(message = "操作符不能为空")
    @Schema(description = "操作符")
    private String op;

    /**
     * 参数集合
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
     *
     * @see AbruptTypeEnum
     */
    @NotBlank(message = "突变类型不能为空")
    @Schema(description = "突变类型")
    private String abruptType;
    /**
     * 变化类型名称
     *
     * @see AbruptTypeEnum
     */
    @NotBlank(message = "突变类型名称不能为空")
    @Schema(description = "变化类型名称")
    private String abruptTypeDesc;


    @Override
    public String description() {
        // Only the first parameter appears in the text; the NUMBER type shows it as a raw
        // difference, and any other type adds a percent sign.
        if (AbruptTypeEnum.NUMBER.getKey().equalsIgnoreCase(this.abruptType)) {
            return StrUtil.format("与前{}个数据的均值进行比较 超过{}", this.preCount, this.params[0]);
        } else {
            return StrUtil.format("与前{}个数据的均值进行比较 超过{}%", this.preCount, this.params[0]);
        }
    }

    @Override
    public TriggerResultDTO evaluate(List<FactorDataBaseDTO> factorValues) {
        if (CollUtil.isEmpty(factorValues)) {
            return new TriggerResultDTO(this, false);
        }
        // 第一条记录作为当前值
        FactorDataBaseDTO current = CollUtil.getFirst(factorValues);
        double currentValue = new Double(current.getDataValue());
        // 小于 前置个数+1 还不够比较
        if (factorValues.size() < this.preCount + 1) {
            // With too few records the result is not eligible, but the current record is still
            // attached to it.
            return new TriggerResultDTO(this, false, current);
        }
        // 第一个 跳过
        List<FactorDataBaseDTO> preList = CollUtil.sub(factorValues, 1, this.preCount + 1);
        // The slice covers indices 1 to preCount inclusive, so preCount 3 averages elements 1, 2
        // and 3; preCount 0 gives an empty slice and a mean of 0 through orElse.
        double avgValue = preList.stream().mapToDouble(r -> new Double(r.getDataValue())).filter(Objects::nonNull).average().orElse(0);


        double finalValue;
        // With a current value of 12 and a mean of 10, NUMBER yields |12 - 10| = 2 and the
        // percentage branch yields 20.00.
        if (AbruptTypeEnum.NUMBER.getKey().equalsIgnoreCase(this.abruptType)) {
            double resultValue = currentValue - avgValue;
            finalValue = Math.abs(resultValue);
        } else {
            double resultValue = 0;
            // A zero mean would divide by zero, so in that case the percentage stays 0.
            if (avgValue != 0) {
                resultValue = ((currentValue - avgValue) * 100) / avgValue;
            }
            // The absolute percentage is rounded half-up to two decimals, so 12.345 becomes 12.35.
            finalValue = BigDecimal.valueOf(Math.abs(resultValue)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }

        CompareOpEnum compareOpEnum = CompareOpEnum.getByKey(this.op);
        // The operator decides how params bound the computed magnitude; this class only supplies
        // the value to test.
        Boolean eligible = compareOpEnum.getApply().apply(finalValue, this.params);
        return new TriggerResultDTO(this, eligible, current);
    }

}
