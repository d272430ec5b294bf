/*
 * Holds the input for saving an alarm contact group: tenant, group id, group name and the member
 * contact ids.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;

@Data
public class AlarmContactGroupSaveDTO {

    private String tenantId;

    private String id;

    @Schema(description = "群组名称")
    private String groupName;

    @Schema(description = "群组成员ID")
    private Collection<String> contactIds;
}
