package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 巡查任务表单统计
 */
@Data
public class PatrolTaskFormStaticsDTO {
}
