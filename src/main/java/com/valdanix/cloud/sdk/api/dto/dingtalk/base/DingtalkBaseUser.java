/*
 * Personal contact info of a DingTalk user, obtained from QR-code login.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.base;

import lombok.Data;

/**
 * 钉钉用户通讯录个人信息(扫码登录)
 */
@Data
public class DingtalkBaseUser {

    /**
     * 昵称
     */
    private String nick;

    /**
     * 头像
     */
    private String avatarUrl;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * openId, unionId and email carry no JSONField mapping, so they bind to JSON keys of the same
     * camelCase names.
     */
    private String openId;

    private String unionId;

    private String email;

    /**
     * 国际电话区号
     */
    private String stateCode;
}
