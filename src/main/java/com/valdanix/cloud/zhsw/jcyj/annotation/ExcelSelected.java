package com.valdanix.cloud.zhsw.jcyj.annotation;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注释对含有下拉列表的属性进行注释。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ExcelSelected {
    /**
     * 用于生成Excel中的下拉信息的内容。如无法用完整属性数组来直接表达，请使用sourceClass。
     */
    String[] source() default {};

    /**
     * 用于指定作为下拉内容来源的枚举类。
     */
    Class<? extends IBaseEnum> sourceClass() default IBaseEnum.class;

    /**
     * 生成下拉的开始行号。
     */
    int firstRow() default 1;

    /**
     * 生成下拉的最大行号。
     */
    int lastRow() default 65536;

}
