package com.valdanix.cloud.sdk.api.enums.jcss;

/**
 * 字段所属类型
 *
 */
public enum FieldTypeEnum {
    /**
     * base 基本信息
     */
    BASE,
    /**
     * template 采集模板信息
     */
    TEMPLATE,
    /**
     * custom 自定义信息
     */
    CUSTOM,
}
