package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 用户人员详情
 */
@Data
public class UserStaffDetailDTO {

    /**
     * 用户ID
     */
    private String id;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 人员ID
     */
    private String staffId;

    /**
     * 人员姓名
     */
    private String staffName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 所属单位ID
     */
    private String departmentId;

    /**
     * 所属部门ID
     */
    private String orgId;

    /**
     * 所属部门名称
     */
    private String orgName;
}
