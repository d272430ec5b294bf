/*
 * Groups the icon settings of one device type under a tenant, naming the type by ID, enum value
 * and display name, and listing its DeviceIconDTO entries.
 */
package com.valdanix.cloud.device.dto.device.type.icon;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设备类型图标配置DTO
 */
@Data
public class DeviceTypeIconDTO extends AbstractBaseTenantDTO<DeviceTypeIconDTO> {

    /**
     * 设备类型ID
     */
    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型-枚举DeviceTypeEnum")
    private String deviceType;

    /**
     * Shares its schema description with deviceType above, though it is a separate field.
     */
    @Schema(description = "设备类型-枚举DeviceTypeEnum")
    private String deviceTypeName;

    /**
     * 图标信息
     */
    @Schema(description = "图片信息")
    private List<DeviceIconDTO> icons;
}
