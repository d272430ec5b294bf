/*
 * Carries string filter values for a staff query, with Lombok generating the accessors and Swagger
 * Schema annotations describing each field for the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class OrgStaffQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "角色编码")
    private String roleCode;

    /**
     * The plural fields hold several values in one comma-separated string, not a List, so whoever
     * reads them must split it.
     */
    @Schema(description = "角色编码集合 逗号隔开")
    private String roleCodes;

    @Schema(description = "部门id")
    private String departmentId;

    @Schema(description = "单位id")
    private String orgId;

    @Schema(description = "单位id集合 逗号隔开")
    private String orgIds;

    @Schema(description = "部门类型集合 逗号隔开")
    private String depTypes;
}
