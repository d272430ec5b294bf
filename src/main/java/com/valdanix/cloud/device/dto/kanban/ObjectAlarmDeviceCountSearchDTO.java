/*
 * Search input carrying a tenant ID and a collection of alarm device IDs, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Collection;

import lombok.Data;

@Data
public class ObjectAlarmDeviceCountSearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    private Collection<String> alarmDeviceIds;
}
