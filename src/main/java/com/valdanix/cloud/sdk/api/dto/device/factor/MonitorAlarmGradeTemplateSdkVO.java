package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 监测报警等级模板
 */
@Data
public class MonitorAlarmGradeTemplateSdkVO {

    /**
     * 报警等级
     */
    private String alarmLevel;
}
