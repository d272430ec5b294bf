/*
 * Bean Validation checker for Integer values marked with StatusValue. initialize fills the allowed
 * list from the enum class named by the annotation's baseEnum, and isValid then tests membership
 * in that list. initialize must run before isValid, or every value fails against the empty list.
 */
package com.valdanix.cloud.zhsw.jcss.annotation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 状态字段校验器
 */
public class StatusValueValidator implements ConstraintValidator<StatusValue, Integer> {

    /**
     * 可包含的状态值列表
     */
    List<Integer> containsValues = new ArrayList<>();

    /**
     * 初始化验证注解
     *
     * @param constraintAnnotation 注解实例
     */
    @Override
    public void initialize(StatusValue constraintAnnotation) {
        // 通过枚举类，获取枚举值
        containsValues.addAll(IBaseEnum.getValues(constraintAnnotation.baseEnum()));
    }

    /**
     * 实现验证逻辑 判断是否包含可包含的状态值列表中
     *
     * @param value 被注解元素的值
     * @param constraintValidatorContext 约束验证上下文
     * @return  正确状态值-true, 错误状态值-false
     */
    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext constraintValidatorContext) {
        // A null value fails unless the enum's values include null.
        return containsValues.contains(value);
    }
}
