/*
 * Pairs an alarm type string with its list of alarm levels for a response, with plain getters and
 * setters and no checks.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmLevelDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Both fields start as null; getList returns the stored list itself.
 */
public class AlarmLevelResponseDTO {

    @ApiModelProperty(value = "报警类型")
    private String alarmType;

    @ApiModelProperty(value = "报警级别列表")
    private List<AlarmLevelDTO> list;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public List<AlarmLevelDTO> getList() {
        return list;
    }

    public void setList(List<AlarmLevelDTO> list) {
        this.list = list;
    }
}
