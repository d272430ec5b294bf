/*
 * Query parameters that filter device tag groups by tenant, name and tag type; no field carries
 * validation.
 */
package com.valdanix.cloud.device.dto.device.tag;

import io.swagger.v3.oas.annotations.Parameter;

import lombok.Data;

@Data
public class DeviceTagGroupQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "标签组名称")
    private String name;

    @Parameter(description = "标签类型")
    private String tagType;

}
