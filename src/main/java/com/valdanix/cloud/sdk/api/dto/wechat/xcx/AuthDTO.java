/*
 * Maps the mini-program login check result, openid and session_key, plus errcode and errmsg from
 * the same-package base.
 */
package com.valdanix.cloud.sdk.api.dto.wechat.xcx;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信小程序 登录凭证校验结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthDTO extends BaseResponseDTO {

    private String openid;

    @JSONField(name = "session_key")
    private String sessionKey;
}
