package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 角色
 */
@Data
public class RoleDTO {

    /**
     * 角色编码
     */
    private String code;
}
