/*
 * One user-to-role link as two ID strings; Lombok @Data adds accessors.
 */
package com.valdanix.cloud.ums.reborn.dto;

import lombok.Data;

/**
 * 用户-角色
 */
@Data
public class UserRoleResponseDto {
    private String userId;
    private String roleId;
}
