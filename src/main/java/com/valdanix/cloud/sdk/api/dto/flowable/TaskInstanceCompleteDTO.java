package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 完成任务
 */
@Data
public class TaskInstanceCompleteDTO {
}
