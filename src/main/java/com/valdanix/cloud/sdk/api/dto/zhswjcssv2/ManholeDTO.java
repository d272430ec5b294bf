package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 窨井
 */
@Data
public class ManholeDTO {
}
