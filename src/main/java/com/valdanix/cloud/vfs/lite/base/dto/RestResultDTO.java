/*
 * Generic response envelope. Its static factories set result to RESULT_SUCCESS or RESULT_FAIL and
 * fill in msg and data. Every factory leaves exception null, so only the four-argument constructor
 * or the setter can fill it.
 */
package com.valdanix.cloud.vfs.lite.base.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Rest接口统一返回结果：result为0成功、1失败，msg为提示信息，data为数据，exception为异常信息
 */
@Data
@NoArgsConstructor
public class RestResultDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 成功 */
    public static final Integer RESULT_SUCCESS = 0;
    /** 失败 */
    public static final Integer RESULT_FAIL = 1;

    private Integer result;
    private String msg;
    private T data;
    private String exception;
    /**
     * Set whenever an instance is built, by either constructor, so it records when the instance
     * was created.
     */
    private Date timestamp = new Date();

    /**
     * Leaves timestamp at the value given by its initializer.
     */
    public RestResultDTO(Integer result, String msg, T data, String exception) {
        this.result = result;
        this.msg = msg;
        this.data = data;
        this.exception = exception;
    }

    /**
     * The type parameter is inferred from the target, so newSuccess() can be assigned to a
     * RestResultDTO of any type.
     */
    public static <T> RestResultDTO<T> newSuccess() {
        return new RestResultDTO<>(RESULT_SUCCESS, null, null, null);
    }

    public static <T> RestResultDTO<T> newSuccess(T data) {
        return new RestResultDTO<>(RESULT_SUCCESS, null, data, null);
    }

    public static <T> RestResultDTO<T> newSuccess(T data, String msg) {
        return new RestResultDTO<>(RESULT_SUCCESS, msg, data, null);
    }

    public static <T> RestResultDTO<T> newFail(String msg) {
        return new RestResultDTO<>(RESULT_FAIL, msg, null, null);
    }

    /**
     * Unlike newFail(msg), this carries a payload alongside the failure message.
     */
    public static <T> RestResultDTO<T> newFail(String msg, T data) {
        return new RestResultDTO<>(RESULT_FAIL, msg, data, null);
    }
}
