package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 流程实例
 */
@Data
public class ProcessInstanceDTO {
}
