package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 任务实例
 */
@Data
public class TaskInstanceDTO {
}
