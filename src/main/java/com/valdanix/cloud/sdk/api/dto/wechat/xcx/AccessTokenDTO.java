/*
 * Maps the mini-program access token response and extends the BaseResponseDTO in this same
 * package.
 */
package com.valdanix.cloud.sdk.api.dto.wechat.xcx;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信小程序 接口调用凭证
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccessTokenDTO extends BaseResponseDTO {

    @JSONField(name = "access_token")
    private String accessToken;

    /**
     * This is an Integer, so it stays null when the key is absent.
     */
    @JSONField(name = "expires_in")
    private Integer expiresIn;
}
