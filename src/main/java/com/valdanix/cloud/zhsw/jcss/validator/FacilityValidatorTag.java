/*
 * Marks a class as a facility validator and names its type. Runtime retention lets
 * FacilityValidatorUtil read it by reflection.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 基础设施属性校验
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FacilityValidatorTag {

    /**
     * Its toString() becomes the lookup key.
     */
    FacilityValidatorEnum value();
}
