/*
 * Declares a Bean Validation constraint checked by StatusValueValidator. The allowed integers come
 * from the IBaseEnum class named in baseEnum, through IBaseEnum.getValues.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 状态值校验注解：取值须为 baseEnum 中某个枚举的 key
 */
@Documented
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = StatusValueValidator.class)
public @interface StatusValue {

    /**
     * 取值范围所在的枚举
     */
    Class<? extends IBaseEnum> baseEnum();

    // Reported whenever the value is not among the enum's values. Null also fails unless those
    // values include null, because the validator only calls contains.
    String message() default "状态值不在取值范围内";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
