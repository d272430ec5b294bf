package com.valdanix.cloud.sdk.api.dto.zhxt;

import lombok.Data;

/**
 * 案件状态
 */
@Data
public class CaseStatusDTO {
}
