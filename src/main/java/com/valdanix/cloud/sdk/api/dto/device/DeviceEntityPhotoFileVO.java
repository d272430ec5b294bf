package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 设备照片文件
 */
@Data
public class DeviceEntityPhotoFileVO {
}
