/*
 * Unchecked exception whose message is the prompt text for the front end, given directly or taken
 * from an enum constant.
 */
package com.valdanix.cloud.zhsw.jcyj.exception;

import com.valdanix.cloud.zhsw.jcyj.enums.UnifiedExceptionEnum;

/**
 * 业务异常, 携带给前端的提示信息
 */
public class UnifiedException extends RuntimeException {

    public UnifiedException(String message) {
        super(message);
    }

    public UnifiedException(UnifiedExceptionEnum exceptionEnum) {
        // A null exceptionEnum throws NullPointerException here before the exception is built.
        super(exceptionEnum.getMessage());
    }
}
