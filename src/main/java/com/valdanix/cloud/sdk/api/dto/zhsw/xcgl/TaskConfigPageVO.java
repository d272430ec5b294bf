package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 任务配置分页项
 */
@Data
public class TaskConfigPageVO {
}
