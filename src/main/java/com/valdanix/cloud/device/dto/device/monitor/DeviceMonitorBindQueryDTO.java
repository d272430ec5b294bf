/*
 * Holds query criteria as plain fields: a tenant ID plus single-value and set-valued filters on
 * objects, monitor types, monitor items and devices, with Lombok @Data generating accessors.
 */
package com.valdanix.cloud.device.dto.device.monitor;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class DeviceMonitorBindQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * 业务对象ID
     */
    private Set<String> objectIds;

    private Set<String> monitorTypeIds;

    private String monitorTypeCode;

    private Set<String> monitorTypeCodes;

    private String monitorTypeName;

    private Set<String> monitorItemIds;

    private String monitorItemCode;

    private Set<String> monitorItemCodes;

    private String monitorItemName;


    /**
     * 设备编码
     */
    private String deviceCode;

    private Set<String> deviceIds;

    private Set<String> deviceCodes;

}
