package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import lombok.Data;

/**
 * 调度记录
 */
@Data
public class ScheduleRecordDto {
}
