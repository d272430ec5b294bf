package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 片区
 */
@Data
public class DistrictDTO {
}
