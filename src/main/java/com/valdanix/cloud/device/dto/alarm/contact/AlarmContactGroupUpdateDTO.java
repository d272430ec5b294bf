/*
 * Pairs one contact id with a collection of group ids under a tenant, as input for changing that
 * contact's group membership.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Data;

/**
 * 描述：更新联系人所属群组
 *
 */
@Data
public class AlarmContactGroupUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "联系人ID")
    private String contactId;

    @Schema(description = "群组ID")
    private Collection<String> groupIds;
}
