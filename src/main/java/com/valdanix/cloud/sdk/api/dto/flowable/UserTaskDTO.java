package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 用户任务
 */
@Data
public class UserTaskDTO {
}
