/*
 * Contract for enums that expose an Integer code and a message text.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

/**
 * 枚举类 接口定义
 *
 */
public interface IEnum {
    Integer getCode();

    String getMessage();
}
