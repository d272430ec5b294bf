package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 流程变量查询条件
 */
@Data
public class ProcessInstanceVariableQueryDTO {
}
