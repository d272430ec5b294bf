/*
 * Carries a result as a code, a message and an untyped payload, either read from JSON by Jackson
 * or built in code through setters that each return the same instance so calls chain.
 */
package com.valdanix.cloud.sdk.api.dto.mcs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetEaseImResultDto {
    private Integer code;
    private String msg;
    private Object obj;

    /**
     * Turns a caught exception into a result with code -1, the exception's message as msg and the
     * exception itself as obj.
     */
    public static NetEaseImResultDto handleException(Exception e) {
        return new NetEaseImResultDto().setCode(-1).setMsg(e.getMessage()).setObj(e);
    }

    public Integer getCode() {
        return code;
    }

    public NetEaseImResultDto setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public NetEaseImResultDto setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Object getObj() {
        return obj;
    }

    public NetEaseImResultDto setObj(Object obj) {
        this.obj = obj;
        return this;
    }
}
