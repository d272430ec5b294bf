package com.valdanix.cloud.tts.dto.biz;

import java.io.Serializable;

/**
 * 任务执行记录; no field is read by this program.
 */
public class ScheduleTaskExecuteHistoryDTO implements Serializable {
}
