/*
 * Bean Validation checker for the StatusValue constraint: initialize copies the allowed integers
 * from the annotation's baseEnum through IBaseEnum.getValues, and isValid accepts a value only if
 * that list contains it.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.List;

/**
 * *  @className: StatusValueValidator
 * *  @description: StatusValueValidator 校验器
 */
public class StatusValueValidator implements ConstraintValidator<StatusValue, Integer> {

    List<Integer> containsValues = new ArrayList<>();

    @Override
    public void initialize(StatusValue constraintAnnotation) {
        containsValues.addAll(IBaseEnum.getValues(constraintAnnotation.baseEnum()));
    }

    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext constraintValidatorContext) {
        // A null value passes only if the allowed list itself contains null.
        return containsValues.contains(value);
    }
}
