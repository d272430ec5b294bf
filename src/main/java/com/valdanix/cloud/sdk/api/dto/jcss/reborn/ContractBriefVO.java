package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 合同简要信息
 */
@Data
public class ContractBriefVO {
}
