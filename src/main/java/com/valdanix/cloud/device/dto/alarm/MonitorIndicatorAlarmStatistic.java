package com.valdanix.cloud.device.dto.alarm;

import lombok.Data;

/**
 * 描述：
 * 监测属性的报警统计
 *
 */
@Data
public class MonitorIndicatorAlarmStatistic {

    /**
     * 监测属性ID
     */
    private String indicatorId;

    /**
     * 监测属性名称
     */
    private String indicatorName;

    /**
     * 监测属性编码
     */
    private String indicatorCode;

    /**
     * 数目
     */
    private Long num;
}
