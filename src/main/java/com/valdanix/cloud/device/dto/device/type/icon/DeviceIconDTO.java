/*
 * Describes one icon setting, a business type with an icon reference. Lombok's equals and hashCode
 * here compare only these two fields, not inherited ones.
 */
package com.valdanix.cloud.device.dto.device.type.icon;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备类型图标配置DTO
 */
@Data
@Schema(description = "设备类型图标配置DTO")
public class DeviceIconDTO  extends AbstractBaseDTO<DeviceIconDTO> {


    @Schema(description = "业务类型")
    private String businessType;

    @Schema(description = "图标ID")
    private String photos;

}
