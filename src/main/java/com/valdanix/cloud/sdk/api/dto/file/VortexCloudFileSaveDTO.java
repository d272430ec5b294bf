package com.valdanix.cloud.sdk.api.dto.file;

import lombok.Data;

/**
 * 云文件保存
 */
@Data
public class VortexCloudFileSaveDTO {
}
