/*
 * Extends the shared rule detail with a required formula and its text description; description
 * returns that text, and evaluate returns null without using its arguments.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import cn.hutool.core.util.StrUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.List;
import java.util.function.Function;

import lombok.Data;

/**
 * 组合规则抽象类
 */
@Data
public abstract class AbstractCombineRuleDetailDTO extends AbstractRuleDetailDTO {

    /**
     * Both fields are checked only when bean validation runs on this object; nothing in the class
     * enforces them itself.
     */
    @NotBlank(message = "公式不能为空")
    @Schema(description = "公式")
    private String formula;

    @NotBlank(message = "公式描述不能为空")
    @Schema(description = "公式描述")
    private String formulaDesc;

    /**
     * 描述
     */
    @Override
    public String description() {
        // A null or blank formulaDesc yields an empty string, so this method never returns null.
        return StrUtil.isNotBlank(formulaDesc) ? formulaDesc : "";
    }

    @Override
    public EvaluateResultDTO evaluate(EvaluateDataDTO factorValue, Function<AbstractRuleDetailDTO, List<EvaluateDataDTO>> function) {
        // 组合规则不在此处计算
        return null;
    }
}
