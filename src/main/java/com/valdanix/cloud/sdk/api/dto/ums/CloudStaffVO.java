package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 人员
 */
@Data
public class CloudStaffVO {
}
