/*
 * DingTalk token response. It inherits errcode, errmsg and result from BaseResponseDTO, whose
 * SUCCESS constant is 0. The two JSONField mappings bind the snake_case keys access_token and
 * expires_in.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 钉钉 access_token
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccessTokenDTO extends BaseResponseDTO<Object> {

    /**
     * Without this mapping fastjson would look for an accessToken key instead of access_token.
     */
    @JSONField(name = "access_token")
    private String accessToken;

    /**
     * 有效期(秒)
     */
    @JSONField(name = "expires_in")
    private Long expiresIn;
}
