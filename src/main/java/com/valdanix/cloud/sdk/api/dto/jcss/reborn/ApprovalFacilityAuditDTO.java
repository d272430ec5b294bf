package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 基础设施批量审批
 */
@Data
public class ApprovalFacilityAuditDTO {
}
