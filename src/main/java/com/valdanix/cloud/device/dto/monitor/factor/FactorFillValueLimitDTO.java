/*
 * Describes the limits on a factor's filled-in value: a required value type and, by that type,
 * numeric range items, allowed options or a maximum text length.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 因子填报值限制 参数
 *
 */
@Data
public class FactorFillValueLimitDTO {

    @NotBlank
    private String factorValueType;

    private String factorValueTypeDesc;

    /**
     * Each item pairs a comparison operator string with a required BigDecimal bound.
     */
    @Data
    public static final class NumberValueLimitItemDTO {

        @NotBlank
        private String operator;

        private String operatorDesc;

        @NotNull
        private BigDecimal value;

    }

    /**
     * Per the schema descriptions, only one of these three fields applies to a given value type,
     * and none of them has a validation constraint.
     */
    @Schema(description = "填报值类型=数值，取值范围")
    private List<NumberValueLimitItemDTO> limitItems;

    @Schema(description = "填报值类型=选项，选项列表")
    private List<String> limitValues;

    @Schema(description = "填报值类型=文本，字符长度")
    private Integer maxLength;
}
