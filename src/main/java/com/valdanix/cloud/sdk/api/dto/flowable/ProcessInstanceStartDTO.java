package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 开启流程
 */
@Data
public class ProcessInstanceStartDTO {
}
