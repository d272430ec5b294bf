package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 巡查人员
 */
@Data
public class PatrolStaffDTO {
}
