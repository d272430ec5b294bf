/*
 * Holds the tenant, user and permission ID sets that scope a kanban query. Request DTOs such as
 * AlarmTrendSearchDTO extend it, and Lombok @Data generates its accessors.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.Parameter;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * 通用参数.
 */
@Data
public class DataPermissionDTO implements Serializable {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "用户ID")
    private String userId;

    /**
     * Set fields keep no order and drop duplicate IDs.
     */
    @Parameter(description = "管理单位权限")
    private Set<String> permissionDeptIds;

    @Parameter(description = "行政区划权限")
    private Set<String> permissionDivisionIds;

    @Parameter(description = "设备权限")
    private Set<String> permissionDeviceIds;

}
