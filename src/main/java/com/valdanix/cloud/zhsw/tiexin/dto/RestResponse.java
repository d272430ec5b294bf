/*
 * Builds the success and failure responses returned to callers on top of RestResultDTO, with
 * static factories setting result, message, data and exception text. The failure factory that
 * takes an exception also logs it and turns it into a readable string. The overridden accessors,
 * equals, hashCode and toString only delegate to the parent.
 */
package com.valdanix.cloud.zhsw.tiexin.dto;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络请求返回
 */
public class RestResponse<T> extends RestResultDTO<T> {

    private static final Logger log = LoggerFactory.getLogger(RestResponse.class);

    public RestResponse(Integer result, String msg, T data, String exception) {
        super(result, msg, data, exception);
    }

    public static <T> RestResponse<T> newSuccess() {
        return new RestResponse<>(RESULT_SUCCESS, null, null, null);
    }

    public static <T> RestResponse<T> newSuccess(T data) {
        return new RestResponse<>(RESULT_SUCCESS, null, data, null);
    }

    /**
     * A String argument binds here rather than to newSuccess(T), so newSuccess("done") sets msg
     * and leaves data null; use newSuccess(data, msg) to return a String as data.
     */
    public static <T> RestResponse<T> newSuccess(String msg) {
        return new RestResponse<>(RESULT_SUCCESS, msg, null, null);
    }

    public static <T> RestResponse<T> newSuccess(T data, String msg) {
        return new RestResponse<>(RESULT_SUCCESS, msg, data, null);
    }

    public static <T> RestResponse<T> newFail(String msg) {
        return new RestResponse<>(RESULT_FAIL, msg, null, null);
    }

    public static <T> RestResponse<T> newFail(Exception exception, String message) {
        // A null exception is not logged; the caller gets a failure carrying this fixed message
        // instead of their own.
        if (Objects.isNull(exception)) {
            return newFail("exception不能为空");
        }
        // IllegalArgumentException is logged at warn, other exceptions at error, and a
        // NullPointerException also prints its stack trace to standard error.
        if (exception instanceof IllegalArgumentException) {
            log.warn(message, exception);
        } else if (exception instanceof NullPointerException) {
            log.error(message, exception);
            exception.printStackTrace();
        } else {
            log.error(message, exception);
        }

        // 未传提示信息时使用默认提示
        if (StringUtils.isBlank(message)) {
            message = "操作失败";
        }

        // The exception text is the class name and message joined by a colon, e.g. an
        // IllegalArgumentException with message 'bad id' gives
        // 'java.lang.IllegalArgumentException:bad id'; a null message shows as 'null'.
        return new RestResponse<>(RESULT_FAIL, message, null, exception.getClass().getName() + ":" + exception.getMessage());
    }

    @Override
    public Integer getResult() {
        return super.getResult();
    }

    @Override
    public String getMsg() {
        return super.getMsg();
    }

    @Override
    public T getData() {
        return super.getData();
    }

    @Override
    public String getException() {
        return super.getException();
    }

    @Override
    public Date getTimestamp() {
        return super.getTimestamp();
    }

    @Override
    public void setResult(Integer result) {
        super.setResult(result);
    }

    @Override
    public void setMsg(String msg) {
        super.setMsg(msg);
    }

    @Override
    public void setData(T data) {
        super.setData(data);
    }

    @Override
    public void setException(String exception) {
        super.setException(exception);
    }

    @Override
    public void setTimestamp(Date timestamp) {
        super.setTimestamp(timestamp);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    protected boolean canEqual(Object other) {
        return super.canEqual(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Leaves every field to the parent's no-argument constructor.
     */
    public RestResponse() {
    }

}
