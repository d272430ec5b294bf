package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 合同关联车辆
 */
@Data
public class RelContractCarVO {
}
