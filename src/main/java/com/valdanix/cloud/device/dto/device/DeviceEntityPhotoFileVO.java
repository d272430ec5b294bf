/*
 * Holds the photo and attachment references of one device ledger entry, identified by device id
 * and code, as a data object built on AbstractBaseDTO typed with its own class.
 */
package com.valdanix.cloud.device.dto.device;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited fields, not just the four declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-图片附件信息")
public class DeviceEntityPhotoFileVO extends AbstractBaseDTO<DeviceEntityPhotoFileVO> {

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private String deviceId;

    /**
     * 设备code
     */
    @Schema(description = "设备code")
    private String deviceCode;

    /**
     * 图片
     */
    @Schema(description = "图片")
    private String photoIds;

    /**
     * 附件
     */
    @Schema(description = "附件")
    private String attachment;


}
