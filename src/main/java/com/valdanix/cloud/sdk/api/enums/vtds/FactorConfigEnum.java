/*
 * Defines the emergency factors monitored on devices. Each factor key is tied to the DssCodeEnum
 * field read for it, whether it triggers a supply task, the StrategyTypeEnum alarm it raises and a
 * minimum alarm duration.
 */
package com.valdanix.cloud.sdk.api.enums.vtds;

import com.valdanix.cloud.sdk.api.enums.gps.StrategyTypeEnum;

import java.util.Objects;

import lombok.Getter;

/**
 * @Title: FactorConfigEnum
 * @Description: 应急设备因子配置定义表 目前支持 电 水 和 垃圾箱使用量
 * 按照因子名称配置
 */
@Getter
public enum FactorConfigEnum {
    /**
     * Electricity and water set supplyTask to true and the trash bin sets it to false; only water
     * has a nonzero minimum alarm duration, and the other two use 0.
     */
    ELECTRICITY("ELECTRICITY", "电", DssCodeEnum.STATE_OF_CHARGE, true,StrategyTypeEnum.LOW_BATTERY,0L),
    WATER("WATER", "水",DssCodeEnum.WATER_VOLUME, true,StrategyTypeEnum.LOW_WATER,120000L),
    TRASHCAN("TRASHCAN", "垃圾箱使用量",DssCodeEnum.BOX_VOLUME, false,StrategyTypeEnum.GARBAGE_BIN_INSUFFICIENT_SPACE,0L);


    final private String key;
    final private String value;
    //分析code
    final private DssCodeEnum factorCode;
    //是否补水补电
    private final Boolean supplyTask;
    //告警类型
    private final StrategyTypeEnum alarmType;
    //最小告警时长
    private final Long alarmMinDuration;

    /**
     * Returns the label for an exact key match, e.g. "WATER" gives "水", and returns null
     * otherwise, including for null.
     */
    public static  String getValueByKey(String key) {
        for (FactorConfigEnum r : FactorConfigEnum.values()) {
            if (Objects.equals(r.getKey(), key)) {
                return r.getValue();
            }
        }
        return null;
    }

    FactorConfigEnum(String key, String value,  DssCodeEnum dssCodeEnum,  Boolean supplyTask,StrategyTypeEnum alarmType,Long alarmMinDuration) {
        this.key = key;
        this.value = value;
        this.factorCode = dssCodeEnum;
        this.supplyTask=supplyTask;
        this.alarmType=alarmType;
        this.alarmMinDuration = alarmMinDuration;
    }
}
