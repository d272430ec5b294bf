/*
 * Checks BigDecimal values against a DecimalLength constraint. initialize copies the annotation's
 * limits once, and each later isValid call applies them.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import com.valdanix.cloud.zhsw.putian.util.BigDecimalValidator;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * DecimalLength 校验器：按 BigDecimalValidator 的规则检查整数位和小数位长度
 */
public class DecimalLengthValidator implements ConstraintValidator<DecimalLength, BigDecimal> {

    private int integer;

    private int fraction;

    @Override
    public void initialize(DecimalLength constraintAnnotation) {
        integer = constraintAnnotation.integer();
        fraction = constraintAnnotation.fraction();
    }

    @Override
    public boolean isValid(BigDecimal value, ConstraintValidatorContext context) {
        // A non-null value passes only when validateBigDecimal returns null, so any non-null
        // result from it, whatever its content, counts as a failure.
        return value == null || BigDecimalValidator.validateBigDecimal(value, integer, fraction) == null;
    }
}
