/*
 * Carries the filters for looking up case dispatch configurations; each id or code filter is a set
 * so several values can be matched at once, while the process definition key is single-valued.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.caseinfo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 病害派单配置查询请求对象
 */
@Data
public class CaseDispatchConfigQueryDTO {

    @Schema(description = "设备类型id")
    private Set<String> deviceTypeIds;

    @Schema(description = "部门id")
    private Set<String> departmentIds;

    @Schema(description = "组织机构ids")
    private Set<String> orgIds;

    @Schema(description = "角色code")
    private Set<String> roleCodes;

    @Schema(description = "流程定义key")
    private String processDefinitionKey;


}
