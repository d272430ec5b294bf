package com.valdanix.cloud.tts.dto.filter;

import java.io.Serializable;

/**
 * 任务执行记录查询条件; no field is read by this program.
 */
public class ScheduleTaskExecuteHistoryFilterDTO implements Serializable {
}
