/*
 * Declares a lookup of one staff member's details within a tenant.
 */
package com.valdanix.cloud.vis.base.manager.manage;

import java.util.Map;

public interface IManagementService {

    /**
     * 根据人员ID查询人员信息
     */
    Map<String, Object> findStaffByStaffId(String tenantId, String userId);
}
