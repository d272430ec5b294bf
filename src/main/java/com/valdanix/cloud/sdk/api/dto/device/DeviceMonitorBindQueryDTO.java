/*
 * Holds optional filter values for tenant, objects, monitor types, monitor items and devices,
 * mostly as both single values and sets; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import java.util.Set;

import lombok.Data;

@Data
public class DeviceMonitorBindQueryDTO {
	private String tenantId;
    private Set<String> objectIds;

    private Set<String> monitorTypeIds;
    private String monitorTypeCode;
    private Set<String> monitorTypeCodes;
    private String monitorTypeName;

    private Set<String> monitorItemIds;
    private String monitorItemCode;
    private Set<String> monitorItemCodes;
    private String monitorItemName;
	
    private String deviceCode;
    private Set<String> deviceIds;
    private Set<String> deviceCodes;
}
