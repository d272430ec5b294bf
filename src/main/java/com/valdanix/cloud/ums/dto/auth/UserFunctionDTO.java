package com.valdanix.cloud.ums.dto.auth;

/**
 * 用户绑定的功能
 */
public class UserFunctionDTO {
}
