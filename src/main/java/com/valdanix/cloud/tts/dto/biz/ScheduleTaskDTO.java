package com.valdanix.cloud.tts.dto.biz;

import java.io.Serializable;

/**
 * 调度任务; no field is read by this program.
 */
public class ScheduleTaskDTO implements Serializable {
}
