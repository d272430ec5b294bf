package com.valdanix.cloud.zhsw.jcyj.exception;

/**
 * 业务异常, 携带给前端的提示信息
 */
public class UnifiedException extends RuntimeException {

    public UnifiedException(String message) {
        super(message);
    }
}
