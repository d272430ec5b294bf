/*
 * Holds the access_token parsed from a gettoken response, on top of whatever the generic base
 * class AbstractQyWeixinDto supplies.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.dto;

/**
 * 企业微信 gettoken 返回
 */
public class AccessTokenDto extends AbstractQyWeixinDto<AccessTokenDto> {

    /**
     * The snake-case name makes the Jackson property "access_token", matching the response key.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
