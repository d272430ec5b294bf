package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 合同关联人员
 */
@Data
public class RelContractStaffVO {
}
