package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 部门/机构
 */
@Data
public class DeptOrgDTO {

    /**
     * ID
     */
    private String id;

    /**
     * 名称
     */
    private String text;
}
