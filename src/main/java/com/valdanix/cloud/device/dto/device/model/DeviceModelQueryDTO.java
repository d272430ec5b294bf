/*
 * Holds the filter values for querying device models: tenant, model name, device type and factory
 * name. It has no base class, so the tenant id is declared here.
 */
package com.valdanix.cloud.device.dto.device.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceModelQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设备型号名称")
    private String deviceModelName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备厂商名称")
    private String deviceFactoryName;

}
