/*
 * Generic result envelope where rc 0 means success and any other value an error, ret carries the
 * payload and err a message. The setters return this so calls can be chained.
 */
package com.valdanix.cloud.rest.dto.envcloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * @description : 规格化api返回结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvCloudResultDto<T> implements Serializable {

    //0 正常，非0 错误
    private Integer rc;
    private T ret;
    private String err;

    /**
     * Sets rc to 1 and err to the exception's message, which may be null; ret stays null, and E is
     * inferred at the call site.
     */
    public static <E> EnvCloudResultDto<E> handleException(Exception e) {
        return new EnvCloudResultDto<E>().setRc(1).setErr(e.getMessage());
    }

    public Integer getRc() {
        return rc;
    }

    public T getRet() {
        return ret;
    }

    public EnvCloudResultDto<T> setRc(Integer rc) {
        this.rc = rc;
        return this;
    }

    public EnvCloudResultDto setRet(T ret) {
        this.ret = ret;
        return this;
    }

    public String getErr() {
        return err;
    }

    public EnvCloudResultDto<T> setErr(String err) {
        this.err = err;
        return this;
    }
}
