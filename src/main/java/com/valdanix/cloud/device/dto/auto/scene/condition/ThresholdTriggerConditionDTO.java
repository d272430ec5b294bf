/*
 * Defines a threshold trigger condition that fires when the first occurCount records each satisfy
 * the operator named by op against params without a break. evaluate counts matches from the first
 * record and stops at the first record that fails. description combines the operator's formatted
 * template with the required count.
 */
package com.valdanix.cloud.device.dto.auto.scene.condition;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.auto.scene.AbstractTriggerConditionDTO;
import com.valdanix.cloud.device.dto.auto.scene.TriggerResultDTO;
import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;
import com.valdanix.cloud.device.enums.alarm.CompareOpEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * 阈值 触发条件
 */
@Data
public class ThresholdTriggerConditionDTO extends AbstractTriggerConditionDTO {
    public static final String TYPE_NAME = "THRESHOLD";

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
     * 连续次数
     */
    @Min(message = "连续次数最小为1", value = 1)
    @NotNull(message = "连续次数不能为空")
    @Schema(description = "连续次数")
    private Integer occurCount;

    @Override
    public String description() {
        // Each element of params fills one placeholder in the operator's description template,
        // because the array is passed as the varargs argument.
        String description = String.format(CompareOpEnum.getByKey(this.op).getDescription(), this.params);
        return StrUtil.format(description + " 连续{}次", this.occurCount);
    }

    @Override
    public TriggerResultDTO evaluate(List<FactorDataBaseDTO> factorValues) {
        if (CollUtil.isEmpty(factorValues)) {
            return new TriggerResultDTO(this, false);
        }

        CompareOpEnum compareOpEnum = CompareOpEnum.getByKey(this.op);
        int count = 0;
        // Any failing record ends the run, so the count measures only consecutive matches from the
        // head of the list. With occurCount 2, results true, true, false already reach 2 and
        // trigger.
        for (FactorDataBaseDTO factor : factorValues) {
            double factorValue = new Double(factor.getDataValue());

            Boolean eligible = compareOpEnum.getApply().apply(factorValue, this.params);
            if (false == eligible) {
                break;
            }
            count++;
            // Once the required count is reached, the remaining records are not examined.
            if (count >= this.occurCount) {
                break;
            }
        }

        Boolean eligible = count >= this.occurCount;

        // The first record always travels with the result, including when eligible is false.
        return new TriggerResultDTO(this, eligible, CollUtil.getFirst(factorValues));
    }

}
