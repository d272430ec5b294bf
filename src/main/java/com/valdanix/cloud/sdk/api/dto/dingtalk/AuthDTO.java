package com.valdanix.cloud.sdk.api.dto.dingtalk;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 免登授权码对应的用户身份
 */
@Data
public class AuthDTO {

    /**
     * 用户的userid
     */
    @JSONField(name = "userid")
    private String userId;
}
