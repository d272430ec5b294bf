package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

/**
 * 实体类MonitorIndicatorAlarmStatistic
 * 
 */
@Data
public class MonitorIndicatorAlarmStatistic{


    /**
     * 指标编号
     */
    private String indicatorId;

    /**
     * 指标名称
     */
    private String indicatorName;
    
    /**
     * 指标编码
     */
    private String indicatorCode;
    
    /**
     * 数量
     */
    private Long num;

}
