/*
 * One role-to-function link with the function's code; Lombok @Data adds accessors.
 */
package com.valdanix.cloud.ums.reborn.dto;

import lombok.Data;

/**
 * 角色-功能
 */
@Data
public class RoleFunctionResponseDto {
    private String roleId;
    private String functionId;
    private String functionCode;
}
