/*
 * Catalogues alarm rules: each constant carries an alarm source, an alarm code, a type label, a
 * phenomenon text, a response text and the device types it applies to. getRuleListByDeviceType
 * turns the constants matching one device type into AlarmRulesVO rows for a given id, and
 * getEnumByKey finds a constant by its alarm code.
 */
package com.valdanix.cloud.device.enums;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.vo.AlarmRulesVO;

import java.util.List;
import java.util.Set;

import lombok.Getter;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 设备用途
 */
@Getter
public enum DevicePurposeEnum {

    /**
     * The five constants from here share the same six device types and leave the phenomenon and
     * response texts empty.
     */
    EMERGENCY_ALARM("设备", "EMERGENCY_ALARM", "紧急报警", "", "", Lists.newArrayList(DeviceTypeEnum.DDP, DeviceTypeEnum.BBJ, DeviceTypeEnum.YTJ, DeviceTypeEnum.YPLXJ, DeviceTypeEnum.DPCDW, DeviceTypeEnum.GJDDWSB)),
    OVER_SPEED_ALARM("设备", "OVER_SPEED_ALARM", "超速报警", "", "", Lists.newArrayList(DeviceTypeEnum.DDP, DeviceTypeEnum.BBJ, DeviceTypeEnum.YTJ, DeviceTypeEnum.YPLXJ, DeviceTypeEnum.DPCDW, DeviceTypeEnum.GJDDWSB)),
    TIRED_DRIVING_ALRAM("设备", "TIRED_DRIVING_ALRAM", "疲劳驾驶", "", "", Lists.newArrayList(DeviceTypeEnum.DDP, DeviceTypeEnum.BBJ, DeviceTypeEnum.YTJ, DeviceTypeEnum.YPLXJ, DeviceTypeEnum.DPCDW, DeviceTypeEnum.GJDDWSB)),
    DANGER_WARNING_ALARM("设备", "DANGER_WARNING_ALARM", "危险预警", "", "", Lists.newArrayList(DeviceTypeEnum.DDP, DeviceTypeEnum.BBJ, DeviceTypeEnum.YTJ, DeviceTypeEnum.YPLXJ, DeviceTypeEnum.DPCDW, DeviceTypeEnum.GJDDWSB)),
    GNSS_MODULE_FAILURE_ALRAM("设备", "GNSS_MODULE_FAILURE_ALRAM", "GNSS模块发生故障", "", "", Lists.newArrayList(DeviceTypeEnum.DDP, DeviceTypeEnum.BBJ, DeviceTypeEnum.YTJ, DeviceTypeEnum.YPLXJ, DeviceTypeEnum.DPCDW, DeviceTypeEnum.GJDDWSB)),
    /**
     * Unlike the others, this rule applies to three different device types and fills in both
     * texts; its code is lowercase with hyphens.
     */
    CAR_JTX_ZJ_0_001("设备", "car-jtx-zj-0-001", "GPS天线开路", "主机GPS模块故障，或GPS天线故障，持续5分钟均异常，触发此类报警", "1.现场排查GPS天线接触是否完好2.现场排查是否有人为干扰因素3.现场排查GPS天线是否脱落", Lists.newArrayList(DeviceTypeEnum.YHCP, DeviceTypeEnum.SHCP, DeviceTypeEnum.CZCP)),
;

    DevicePurposeEnum(String alarmSource, String alarmCode, String alarmType, String alarmPhenomenon, String responseStrategy, List<DeviceTypeEnum> deviceTypes){
        this.alarmSource = alarmSource;
        this.alarmCode = alarmCode;
        this.alarmType = alarmType;
        this.alarmPhenomenon = alarmPhenomenon;
        this.responseStrategy = responseStrategy;
        this.deviceTypes = deviceTypes;
    }

    private final String alarmSource;

    private final String alarmCode;

    private final String alarmType;

    private final String alarmPhenomenon;

    private final String responseStrategy;

    private final List<DeviceTypeEnum> deviceTypes;

    /**
     * Walks the constants in declaration order and emits one rule per constant whose device type
     * list is non-empty and contains the given type; a null type gives an empty list. For YHCP
     * only the last constant matches, giving one rule.
     */
    public static List<AlarmRulesVO> getRuleListByDeviceType(@Nullable DeviceTypeEnum deviceType, String id, Set<String> alarmCodes) {
        if (null != deviceType){
            List<AlarmRulesVO> result = Lists.newArrayList();
            for (DevicePurposeEnum item : DevicePurposeEnum.values()) {
                if(CollectionUtils.isNotEmpty(item.getDeviceTypes())
                        && item.getDeviceTypes().contains(deviceType)) {
                    // The last argument is true for every rule when id is null or empty, and
                    // alarmCodes is read only otherwise, so it may be null then. For DDP with id
                    // "d1" and codes {"OVER_SPEED_ALARM"}, five rules result and only the
                    // over-speed one gets true.
                    result.add(new AlarmRulesVO(
                            id,
                            item.getAlarmSource(),
                            item.getAlarmCode(),
                            item.getAlarmType(),
                            item.getAlarmPhenomenon(),
                            item.getResponseStrategy(),
                            StringUtils.isEmpty(id)
                            || alarmCodes.contains(item.getAlarmCode())));
                }
            }
            return result;
        }
        return Lists.newArrayList();
    }

    @Nullable
    public static DevicePurposeEnum getEnumByKey(@Nullable String key) {
        // Compares against the alarm code ignoring case, so "CAR-JTX-ZJ-0-001" finds the last
        // constant; blank or unmatched input returns null.
        if (StringUtils.isNotBlank(key)) {
            for (DevicePurposeEnum item : DevicePurposeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getAlarmCode())) {
                    return item;
                }
            }
        }
        return null;
    }
}
