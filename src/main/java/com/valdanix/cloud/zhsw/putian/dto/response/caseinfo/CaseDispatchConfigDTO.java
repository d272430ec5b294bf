/*
 * Carries one case-dispatch configuration in a response, linking a device type to a department, an
 * organization, a role code and a process definition key. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.caseinfo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CaseDispatchConfigDTO {
    private String id;
    @Schema(description = "设备类型id")
    private String deviceTypeId;
    @Schema(description = "部门id")
    private String departmentId;
    @Schema(description = "组织机构id")
    private String orgId;
    @Schema(description = "角色code")
    private String roleCode;
    @Schema(description = "流程定义key")
    private String processDefinitionKey;

}
