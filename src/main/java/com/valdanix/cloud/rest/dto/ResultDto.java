/*
 * Wraps service replies with a result code, message, exception text and typed data. The setters
 * return the same instance so calls can be chained, and the static helpers build a failure reply
 * from a caught exception.
 */
package com.valdanix.cloud.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultDto<T> {
    /**
     * 0-正常
     * 1-异常
     */
    private Integer result;
    private String msg;
    private String exception;
    private T data;

    /**
     * The message of the exception is used as msg, so msg and exception end up with the same text;
     * for example, an exception with message timeout yields result 1, msg timeout and exception
     * timeout.
     */
    public static ResultDto handleException(Exception e) {
        return handleException(e.getMessage(), e);
    }

    public static ResultDto handleException(String msg, Exception e) {
        return new ResultDto<>().setResult(1).setException(e.getMessage()).setMsg(msg);
    }

    public Integer getResult() {
        return result;
    }

    public ResultDto setResult(Integer result) {
        this.result = result;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ResultDto setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getException() {
        return exception;
    }

    public ResultDto setException(String exception) {
        this.exception = exception;
        return this;
    }

    public T getData() {
        return data;
    }

    public ResultDto setData(T data) {
        this.data = data;
        return this;
    }
}
