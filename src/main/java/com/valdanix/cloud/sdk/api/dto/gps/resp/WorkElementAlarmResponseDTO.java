/*
 * Adds one string-keyed map of alarm values to the inherited area fields. Values are typed as
 * Object, so readers must cast each one to whatever type was put in.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;

import java.util.Map;

/**
 * 行政区域报警信息
 */
public class WorkElementAlarmResponseDTO extends WorkElementDTO {

    /** 将报警信息进行归集放到map里面传递 */
    private Map<String, Object> alarmSet;

    public Map<String, Object> getAlarmSet() {
        return alarmSet;
    }

    public void setAlarmSet(Map<String, Object> alarmSet) {
        this.alarmSet = alarmSet;
    }
}
