/*
 * Save input for a fault description tied to a device type and a managing organization, within a
 * tenant.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备故障配置保存参数
 */
@Data
public class DeviceFaultConfigDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "组织机构id")
    private String manageUnitId;

    /**
     * Free text, with no length limit in this class.
     */
    @Schema(description = "故障描述")
    private String faultDescribe;
}
