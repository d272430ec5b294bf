/*
 * Declares a Bean Validation constraint on fields and parameters, enforced at runtime by
 * DecimalLengthValidator. Callers must give integer, while fraction falls back to 2 when left out.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 数字整数位、小数位长度校验注解（空值不校验）
 */
@Documented
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DecimalLengthValidator.class)
public @interface DecimalLength {

    /**
     * 整数位最大长度
     */
    int integer();

    /**
     * 小数位最大长度
     */
    int fraction() default 2;

    String message() default "数字长度超出范围";

    // groups and payload are members that Bean Validation requires on every constraint annotation,
    // and both are empty by default.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
