/*
 * Holds a request binding one device to a list of video channels, each given by video device and
 * channel IDs, names and number; Lombok generates the accessors.
 */
package com.valdanix.cloud.device.dto.device.video;

import com.google.common.collect.Lists;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.Data;

/**
 * <p>Description: 设备视频绑定 DTO</p>
 */
@Data
public class DeviceEntityVideoBindDTO {

    /**
     * Bean Validation rejects null, empty or whitespace-only IDs, but only when the object is
     * validated.
     */
    @NotBlank
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * Starts as an empty list, so an omitted list yields no items rather than null.
     */
    @Schema(description = "视频通道列表")
    private List<DeviceEntityVideoBindItemDTO> items = Lists.newArrayList();

    @Data
    public static class DeviceEntityVideoBindItemDTO {

        @Schema(description = "视频设备ID")
        private String videoDeviceId;

        @Schema(description = "视频设备名称")
        private String videoDeviceName;

        @Schema(description = "视频通道ID")
        private String videoChannelId;

        @Schema(description = "视频通道名称")
        private String videoChannelName;

        @Schema(description = "视频通道号")
        private String videoChannelNum;
    }
}
