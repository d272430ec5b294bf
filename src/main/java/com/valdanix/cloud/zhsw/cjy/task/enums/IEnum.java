/*
 * Contract for a type that exposes an Integer code and a message.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

public interface IEnum {

    Integer getCode();

    String getMessage();

}
