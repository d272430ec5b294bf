package com.valdanix.cloud.sdk.api.dto.zhxt;

import lombok.Data;

/**
 * 流程配置查询
 */
@Data
public class ProcessConfigQueryDTO {
}
