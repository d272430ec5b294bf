package com.valdanix.cloud.device.vo.monitor;

import com.valdanix.cloud.device.dto.monitor.MonitorAlarmGradeTemplateDTO;

/**
 * 报警等级模板
 */
public class MonitorAlarmGradeTemplateVO extends MonitorAlarmGradeTemplateDTO {
}
