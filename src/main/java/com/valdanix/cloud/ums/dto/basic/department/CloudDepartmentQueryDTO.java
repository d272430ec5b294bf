/*
 * Holds optional department code and name filters for queries, on top of the tenant fields
 * inherited from its parent class.
 */
package com.valdanix.cloud.ums.dto.basic.department;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import lombok.Data;

/**
 * 部门/机构查询条件DTO
 *
 */
@Data
public class CloudDepartmentQueryDTO extends AbstractBaseTenantDTO {

    @Parameter(description = "部门编码")
    private String depCode;

    @Parameter(description = "部门名称")
    private String depName;
}
