/*
 * Holds optional filters for a device type query, exposed as request parameters. Every field is a
 * nullable wrapper or collection, so an unset filter reads as null.
 */
package com.valdanix.cloud.device.dto.device.type;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class DeviceTypeQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * A single group ID, kept next to the groupIds set below, so one or many groups can be given.
     */
    @Parameter(description = "分组ID")
    private String groupId;

    @Parameter(description = "分组IDs")
    private Set<String> groupIds;

    /**
     * A boxed Boolean, so null means no filter on enablement, apart from true and false.
     */
    @Parameter(description = "是否启用")
    private Boolean enable;

    @Parameter(description = "设备类型编码集合")
    private Set<String> codes;

    @Parameter(description = "设备类型名称")
    private String name;

    @Parameter(description = "设施类型编码集合")
    private Set<String> facilitySubTypes;

    @Parameter(description = "设施Id集合")
    private Set<String> facilityIds;

}
