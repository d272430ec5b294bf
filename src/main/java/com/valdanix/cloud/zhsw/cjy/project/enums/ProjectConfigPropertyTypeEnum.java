package com.valdanix.cloud.zhsw.cjy.project.enums;

/**
 * 项目业务配置属性类型枚举。
 */
public enum ProjectConfigPropertyTypeEnum {

    /**
     * 点属性。
     */
    POINT,

    /**
     * 线属性。
     */
    LINE,

    /**
     * 检测属性。
     */
    DETECT
}
