package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 变更流程
 */
@Data
public class ProcessInstanceUpdateDTO {
}
