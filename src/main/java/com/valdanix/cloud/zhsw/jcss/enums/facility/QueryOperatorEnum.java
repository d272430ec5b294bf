/*
 * Names the two operators an extended-field query may use; each constant keeps its query string,
 * "=" or "like_in", in the operator field.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

/**
 * 查询操作符：operator 为扩展字段查询（FacilityMapperDTO.operator）使用的操作符
 */
public enum QueryOperatorEnum {

    /**
     * 等于
     */
    EQ("="),
    /**
     * 包含其中任意一个（值为集合，逐个模糊匹配）
     */
    LIKE_IN("like_in");

    private final String operator;

    QueryOperatorEnum(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }
}
