/*
 * Holds the search criteria for auto-control rules, together with the tenant fields from its base
 * class. Lombok's @Data generates the accessors, equals, hashCode and toString for the fields
 * declared here.
 */
package com.valdanix.cloud.device.dto.auto;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class AutoControlRuleQueryDTO extends AbstractBaseTenantDTO {

    @Parameter(description = "规则编码")
    private String ruleCode;

    @Parameter(description = "规则名称")
    private String ruleName;

    /**
     * Facility IDs are kept in a Set, so a repeated ID collapses to one entry.
     */
    @Parameter(description = "设施ID集合")
    private Set<String> facilityIds;

    @Parameter(description = "是否启用")
    private Boolean ruleEnable;

    @Parameter(description = "是否人工处理")
    private Boolean handleManual;
}
