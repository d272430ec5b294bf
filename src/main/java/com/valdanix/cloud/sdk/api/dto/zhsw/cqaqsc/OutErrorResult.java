package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import lombok.Data;

/**
 * 批量导入的出错结果
 */
@Data
public class OutErrorResult {
}
