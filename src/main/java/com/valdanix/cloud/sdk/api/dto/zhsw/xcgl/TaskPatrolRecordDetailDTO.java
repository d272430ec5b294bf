package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 任务巡查记录详情
 */
@Data
public class TaskPatrolRecordDetailDTO {
}
