/*
 * Government DingTalk access token; the fields carry no JSONField, so the JSON keys are camelCase.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.zw;

import lombok.Data;

/**
 * 政务钉 accessToken
 */
@Data
public class AccessTokenDTO {

    private String accessToken;

    /**
     * 有效期(秒)
     */
    private Long expiresIn;
}
