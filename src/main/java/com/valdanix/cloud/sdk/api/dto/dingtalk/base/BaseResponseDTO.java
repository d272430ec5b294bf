package com.valdanix.cloud.sdk.api.dto.dingtalk.base;

import lombok.Data;

/**
 * 钉钉开放平台接口返回
 */
@Data
public class BaseResponseDTO<T> {

    /**
     * 成功
     */
    public static final Integer SUCCESS = 0;

    /**
     * 返回码
     */
    private Integer errcode;

    /**
     * 返回码描述
     */
    private String errmsg;

    /**
     * 返回结果
     */
    private T result;
}
