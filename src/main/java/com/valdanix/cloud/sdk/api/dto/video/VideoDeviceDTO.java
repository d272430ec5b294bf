package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

/**
 * 视频设备
 */
@Data
public class VideoDeviceDTO {
}
