package com.valdanix.cloud.tts.dto.biz;

import java.io.Serializable;

/**
 * 执行器注册信息; no field is read by this program.
 */
public class ScheduleRegistryDTO implements Serializable {
}
