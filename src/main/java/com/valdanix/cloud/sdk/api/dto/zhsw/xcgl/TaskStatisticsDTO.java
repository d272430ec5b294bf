package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 任务统计
 */
@Data
public class TaskStatisticsDTO {
}
