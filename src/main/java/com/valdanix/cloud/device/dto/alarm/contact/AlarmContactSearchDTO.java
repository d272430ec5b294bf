/*
 * Holds optional filters for searching alarm contacts; Lombok's @Data generates its accessors, and
 * each field is documented as a request parameter.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

/**
 * @Description: 联系人条件搜索
 *
 */
@Data
public class AlarmContactSearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Set-typed filters hold several values for one criterion, and a Set drops duplicate entries.
     */
    @Parameter(description = "联系人ID")
    private Set<String> ids;

    @Parameter(description = "联系人名称")
    private String contactName;

    @Parameter(description = "UMS用户ID")
    private Set<String> umsUserIds;

    @Parameter(description = "分组ID")
    private Set<String> groupIds;

    @Parameter(description = "所属群组名称")
    private String groupName;

    @Parameter(description = "规则ID")
    private String definitionId;
}
