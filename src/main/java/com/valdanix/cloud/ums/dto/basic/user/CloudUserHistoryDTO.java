/*
 * Holds a user's permission scope and custom scope on top of the tenant base fields.
 */
package com.valdanix.cloud.ums.dto.basic.user;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the inherited AbstractBaseTenantDTO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CloudUserHistoryDTO extends AbstractBaseTenantDTO {
    /**
     * 管理范围
     */
    private String permissionScope;

    /**
     * 自定义范围
     */
    private String customScope;
}
