package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 部门/机构详情
 */
@Data
public class DeptOrgDetailDTO {

    /**
     * ID
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 上级ID
     */
    private String parentId;

    /**
     * 类型
     */
    private String type;

    /**
     * 部门类型
     */
    private String depType;

    /**
     * 单位类型
     */
    private String companyType;

    /**
     * 所属单位ID
     */
    private String departmentId;
}
