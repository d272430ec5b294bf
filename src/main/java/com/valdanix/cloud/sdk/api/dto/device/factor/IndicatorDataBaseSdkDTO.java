/*
 * One indicator reading: facility, indicator code and name, value, fill time and whether it raised
 * an alarm.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

import java.util.Date;

/**
 * 指标数据
 */
@Data
public class IndicatorDataBaseSdkDTO {

    private String facilityId;

    private String indicatorCode;

    private String indicatorName;

    private Double dataValue;

    private Date fillTime;

    /**
     * A Boolean wrapper, so a missing alarm state stays null rather than false.
     */
    private Boolean beenAlarm;
}
