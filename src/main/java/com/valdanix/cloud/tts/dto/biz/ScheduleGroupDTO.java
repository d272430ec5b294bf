package com.valdanix.cloud.tts.dto.biz;

import java.io.Serializable;

/**
 * 调度分组; no field is read by this program.
 */
public class ScheduleGroupDTO implements Serializable {
}
