/*
 * Lombok data holder for a video extension that names an icon, a channel ID and a channel number.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @class:ExtendInfoVideoDTO
 * @descripe 视频扩展字段
 */
@Data
public class ExtendInfoVideoDTO {
    @Schema(description = "视频图标ID")
    private String videoIconId;
    @Schema(description = "视频通道ID")
    private String videoChannelId;
    /**
     * The channel number is kept as a String, so no numeric range is enforced.
     */
    @Schema(description = "视频通道号")
    private String videoChannelNum;
}
