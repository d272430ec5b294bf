/*
 * Maps the WeChat open-platform user info response. Field names match the JSON keys directly, and
 * the inherited error fields take part in equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.wechat.oplatform;

import com.valdanix.cloud.sdk.api.dto.wechat.base.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信开放平台 用户个人信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoDTO extends BaseResponseDTO {

    private String openid;

    private String nickname;

    private String unionid;
}
