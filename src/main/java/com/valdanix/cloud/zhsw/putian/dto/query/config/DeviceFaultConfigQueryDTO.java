/*
 * Holds the criteria for listing device fault configurations, scoped by tenant and user and
 * narrowed to one device type and managing unit.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备故障列表查询条件
 */
@Data
public class DeviceFaultConfigQueryDTO {

    private String tenantId;

    private String userId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "管理单位id")
    private String manageUnitId;

}
