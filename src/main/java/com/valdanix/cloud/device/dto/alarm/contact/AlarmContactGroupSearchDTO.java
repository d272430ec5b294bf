/*
 * Gathers filters for searching alarm contact groups: tenant, a set of group ids, group name,
 * member name and rule id. @Data supplies the accessors, equals and hashCode.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

/**
 * 描述：报警联系组搜索
 *
 */
@Data
public class AlarmContactGroupSearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Because this is a Set, a repeated id is kept only once.
     */
    @Parameter(description = "联系组ID集合")
    private Set<String> ids;

    /**
     * 联系组名称
     */
    @Parameter(description = "联系组名称")
    private String groupName;

    /**
     * 成员姓名
     */
    @Parameter(description = "成员姓名")
    private String memberName;

    /**
     * 规则ID
     */
    @Parameter(description = "规则ID")
    private String definitionId;
}
