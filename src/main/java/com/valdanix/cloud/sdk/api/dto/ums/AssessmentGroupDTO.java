package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 考核分组
 */
@Data
public class AssessmentGroupDTO {
}
