/*
 * Pairs a typed payload with an AuthParamDto so that JSON deserialization can fill both, and skips
 * unknown JSON fields instead of failing on them.
 */
package com.valdanix.cloud.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultDataDto<T> {
    private AuthParamDto authParam;
    private T data;

    public AuthParamDto getAuthParam() {
        return authParam;
    }

    public void setAuthParam(AuthParamDto authParam) {
        this.authParam = authParam;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
