package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 审批数据的字段变更
 */
@Data
public class UpdateChangeDTO {
}
