package com.valdanix.cloud.sdk.api.dto.file;

import lombok.Data;

/**
 * 云文件保存结果
 */
@Data
public class VortexCloudFileResultDTO {
}
