/*
 * Defines the twelve columns of the device run-status report export, each a header title paired
 * with the field it reads, from device code through utilization rate and start-stop count. getMap
 * collects them into a title-to-field map; getValue and getKey return null and 0 for every
 * constant.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.device;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * 设备运行状态报表导出列
 */
public enum DeviceRunStatusReportExcelColumnEnum implements IBaseEnum {
    A("设备编码", "deviceCode"),
    B("设备名称", "deviceName"),
    C("设备型号", "deviceModelName"),
    D("安装位置", "facilityName"),
    E("当前运行状态", "runStatusValue"),
    F("当前状态持续时长（h）", "durationHour"),
    G("总运行时长（小时）", "runStatusDurationHour"),
    H("日均运行时长（小时）", "runStatusDayAvgHour"),
    I("最长单次运行时长（小时）", "longestSingleTimeRunStatusHour"),
    J("最长停机时长（小时）", "longestStopStatusHour"),
    K("利用率（%）", "utilizationRate"),
    L("启停次数", "startStopCount");

    private final String title;
    private final String field;

    DeviceRunStatusReportExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public static Map<String, String> getMap() {
        // A plain HashMap is used, so iteration order is not guaranteed to follow the A-to-L
        // declaration order, and callers get no column order from this map.
        Map<String, String> map = Maps.newHashMap();
        for (DeviceRunStatusReportExcelColumnEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }

        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
