package com.valdanix.cloud.sdk.api.dto.file;

import lombok.Data;

/**
 * 云文件
 */
@Data
public class VortexCloudFileDTO {
}
