/*
 * Validates an Integer against the allowed values of the enum given by the StatusValue annotation;
 * initialize loads those values once, and each isValid call is a plain membership test.
 */
package com.valdanix.cloud.zhsw.tiexin.annotation;

import com.valdanix.cloud.zhsw.tiexin.enums.IBaseEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class StatusValueValidator implements ConstraintValidator<StatusValue,Integer> {

    List<Integer> containsValues = new ArrayList<>();

    @Override
    public void initialize(StatusValue constraintAnnotation) {
        containsValues.addAll(IBaseEnum.getValues(constraintAnnotation.baseEnum()));
    }

    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext constraintValidatorContext) {
        // Null is rejected unless the loaded list holds null.
        return containsValues.contains(value);
    }
}
