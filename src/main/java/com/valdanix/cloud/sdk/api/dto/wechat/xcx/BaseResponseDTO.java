/*
 * Base for mini-program responses. errcode may be null, so compare it with SUCCESS using equals.
 */
package com.valdanix.cloud.sdk.api.dto.wechat.xcx;

import lombok.Data;

/**
 * 微信小程序接口返回
 */
@Data
public class BaseResponseDTO {

    /**
     * 成功
     */
    public static final Integer SUCCESS = 0;

    private Integer errcode;

    private String errmsg;
}
