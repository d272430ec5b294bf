/*
 * Flattens one link between an alarm rule and a contact: the rule ID, the contact's ID and name,
 * and a ums user ID.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DefinitionContactBO {
    @Schema(description = "报警规则ID")
    private String definitionId;
    @Schema(description = "报警联系人ID")
    private String contactId;
    @Schema(description = "报警联系人名称")
    private String contactName;
    @Schema(description = "ums用户ID")
    private String umsUserId;
}
