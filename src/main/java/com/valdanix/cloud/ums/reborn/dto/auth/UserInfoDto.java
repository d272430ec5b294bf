package com.valdanix.cloud.ums.reborn.dto.auth;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.ums.reborn.enums.UserTypeEnum;

import java.util.Map;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserInfoDto {
    private String userId;
    private String userName;
    private UserTypeEnum userType;
    /**
     * 头像 file JSON; clients see only photo
     */
    @JsonIgnore
    private String photoId;
    /**
     * 头像, the first file of photoId
     */
    private Map<String, Object> photo;
    private String tenantId;
    private String tenantName;
    private String staffId;
    private String staffName;
}
