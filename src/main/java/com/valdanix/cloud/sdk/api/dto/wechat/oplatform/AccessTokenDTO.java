/*
 * Maps the WeChat open-platform web authorization token response. The errcode and errmsg fields
 * come from the base class and count in equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.wechat.oplatform;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdanix.cloud.sdk.api.dto.wechat.base.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信开放平台 网页授权access_token
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccessTokenDTO extends BaseResponseDTO {

    /**
     * fastjson binds the snake_case JSON key to this camelCase field.
     */
    @JSONField(name = "access_token")
    private String accessToken;

    @JSONField(name = "refresh_token")
    private String refreshToken;

    /**
     * Its name matches the JSON key, so no annotation is needed.
     */
    private String openid;
}
