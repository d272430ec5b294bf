package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 人员信息
 */
@Data
public class CloudStaffDTO {

    /**
     * 人员ID
     */
    private String id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 所属部门ID
     */
    private String departmentId;

    /**
     * 所属机构ID
     */
    private String orgId;
}
