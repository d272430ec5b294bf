package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 排水户许可证
 */
@Data
public class SewageLicenseSaveDTO {
}
