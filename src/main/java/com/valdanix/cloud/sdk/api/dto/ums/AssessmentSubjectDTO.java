package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 考核对象
 */
@Data
public class AssessmentSubjectDTO {
}
