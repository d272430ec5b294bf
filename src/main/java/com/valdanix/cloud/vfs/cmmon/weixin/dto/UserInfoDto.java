package com.valdanix.cloud.vfs.cmmon.weixin.dto;

import com.fasterxml.jackson.annotation.JsonAlias;

/**
 * 企业微信 user/getuserinfo 返回: the member's UserId, absent for a non-member.
 */
public class UserInfoDto extends AbstractQyWeixinDto<UserInfoDto> {

    @JsonAlias({"UserId", "userid"})
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
