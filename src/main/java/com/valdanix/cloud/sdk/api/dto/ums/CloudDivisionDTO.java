package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 行政区划
 */
@Data
public class CloudDivisionDTO {
}
