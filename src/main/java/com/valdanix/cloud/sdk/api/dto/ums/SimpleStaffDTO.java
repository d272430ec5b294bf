package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 人员简要信息
 */
@Data
public class SimpleStaffDTO {
}
