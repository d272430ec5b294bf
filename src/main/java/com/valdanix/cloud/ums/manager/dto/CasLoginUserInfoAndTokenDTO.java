/*
 * Holds the identity fields returned by a single sign-on login together with a token map; Lombok
 * @Data supplies all accessors.
 */
package com.valdanix.cloud.ums.manager.dto;

import lombok.Data;

import java.util.Map;

/**
 * 单点登录返回的用户信息及token
 */
@Data
public class CasLoginUserInfoAndTokenDTO {

    private String tenantId;

    private String userId;

    private String userName;

    private String staffId;

    private String staffName;

    /** ACCESS-TOKEN 响应头中的token信息 */
    private Map<String, Object> tokenMap;
}
