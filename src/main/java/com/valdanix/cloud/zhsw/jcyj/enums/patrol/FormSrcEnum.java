/*
 * Names the source of a form as an Integer key and label; BASIC, with key 1, is the only source
 * defined.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 表单来源
 */
public enum FormSrcEnum {

    BASIC(1, "基础表单");

    private final Integer key;
    private final String value;

    FormSrcEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
