package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 用户人员
 */
@Data
public class UserStaffDTO {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 人员ID
     */
    private String staffId;

    /**
     * 人员姓名
     */
    private String staffName;

    /**
     * 所属单位ID
     */
    private String departmentId;

    /**
     * 所属部门ID
     */
    private String orgId;
}
