package com.valdanix.cloud.zhsw.jcyj.enums;

/**
 * 异常错误码基础接口
 */
public interface IEnum {

    /**
     * 错误码
     *
     * @return 错误码
     */
    Integer getCode();

    /**
     * 错误描述
     *
     * @return 错误描述
     */
    String getMessage();
}
