/*
 * Lists the three kinds of health-evaluation rule, constant, condition and formula, each carrying
 * a Chinese alias read through the Lombok getter.
 */
package com.valdanix.cloud.zhsw.putian.enums.linehealth;

import lombok.Getter;

/**
 * 管网健康评价规则类型
 *
 * 
 */
@Getter
public enum LineHealthCategoryItemRuleTypeEnum {

    /**
     * 常量
     */
    CONSTANT("常量"),
    /**
     * 条件
     */
    CONDITION("条件"),
    /**
     * 公式
     */
    FORMULA("公式");

    /**
     * 别名
     */
    private final String alias;

    LineHealthCategoryItemRuleTypeEnum(String alias) {
        this.alias = alias;
    }
}
