/*
 * Builds an alarm-strategy request from flat parameters in one call. buildByStrategyType first
 * copies the common fields, including tenantId, isOn, levels, strategyType and selectShifts. It
 * parses the levels JSON string into AlarmLevelDTO objects, stamps each with the tenant id and
 * checks its overValue. It then copies only the optional fields that the chosen strategy type
 * uses. The class has getters but no setters, so buildByStrategyType is the only shown way to fill
 * it; it mutates the instance and returns it, and fields the chosen type does not use keep their
 * previous values (null on a new object).
 */
package com.valdanix.cloud.sdk.api.dto.gps.req;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmLevelDTO;
import com.valdanix.cloud.sdk.api.enums.gps.StrategyTypeEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 报警策略 入参
 */
public class AlarmStrategyRequestDTO {
    /**
     * Decides which optional fields buildByStrategyType copies; it is switched on directly, so a
     * null value raises NullPointerException.
     */
    private StrategyTypeEnum strategyType;
    private String tenantId;
    /**
     * 是否开启
     */
    private Boolean isOn;
    /**
     * 选择区域id
     */
    private String selectAreas;
    /**
     * 选择班次id
     */
    private String selectShifts;
    /**
     * 警报等级列表
     */
    private String levels;
    /**
     * 警报等级集合
     */
    private List<AlarmLevelDTO> levelLists;

    /**
     * 超出标准
     */
    private Integer overMeterStandard;

    /**
     * 限速
     */
    private Double speedLimit;

    /**
     * Copied only for OVER_SPEED, OVER_LINE_SPEED and OVER_AREA_SPEED, always together with
     * speedLimit.
     */
    private Double delay;

    /**
     * Copied only for OVER_LINE_SPEED; every other strategy type leaves it untouched.
     */
    private String type;

    /**
     * Copied only for OVER_STOP_TIME, together with selectAreas and stopTimeLimit.
     */
    private Boolean isOnFire;

    private Integer stopTimeLimit;
    /**
     * Throws when any parsed level has a null or negative overValue; by then tenantId, isOn,
     * levels, strategyType, levelLists and the tenant ids on earlier levels are already set on
     * this instance. A null strategyType gets past the level checks and fails at the switch, after
     * selectShifts is also set.
     */
    public AlarmStrategyRequestDTO buildByStrategyType(StrategyTypeEnum strategyType
            , String tenantId, Boolean isOn, String selectAreas
            , String selectShifts, String levels, Integer overMeterStandard
            , Double speedLimit, Double delay, String type, Boolean isOnFire, Integer stopTimeLimit) throws Exception {
        this.tenantId = tenantId;
        this.isOn = isOn;
        this.levels = levels;
        this.strategyType = strategyType;
        // A null or empty levels string skips parsing, so levelLists keeps whatever it held
        // before; on a new object that is null.
        if (StringUtils.isNotEmpty(levels)) {
            // fastjson maps each array element to an AlarmLevelDTO; a string that is not a JSON
            // array makes parseArray throw before any level is checked.
            levelLists = JSONObject.parseArray(levels, AlarmLevelDTO.class);
        }
        // Guards against both a null list and an empty array such as "[]", which leave nothing to
        // stamp or check.
        if (CollectionUtils.isNotEmpty(levelLists)) {
            for (AlarmLevelDTO alarmLevelDto : levelLists) {
                alarmLevelDto.setTenantId(tenantId);
                // Example: overValues 5, 0 and 3 all pass, since only values below zero fail; -1
                // or a missing overValue throws with the message shown.
                if (alarmLevelDto.getOverValue() == null || alarmLevelDto.getOverValue() < 0) {
                    throw new Exception("报警等级必须大于0");
                }
            }
        }
        // Set for every strategy type, unlike the fields in the switch below.
        this.selectShifts = selectShifts;
        switch (strategyType) {
            case OVER_SPEED:
                this.speedLimit = speedLimit;
                this.delay = delay;
                break;
            case OVER_STOP_TIME:
                this.isOnFire = isOnFire;
                this.selectAreas = selectAreas;
                this.stopTimeLimit = stopTimeLimit;
                break;
            case OVER_LINE:
                this.selectAreas = selectAreas;
                this.overMeterStandard = overMeterStandard;
                break;
            case OVER_AREA_IN:
                this.selectAreas = selectAreas;
                this.overMeterStandard = overMeterStandard;
                break;
            case OVER_AREA_OUT:
                this.selectAreas = selectAreas;
                this.overMeterStandard = overMeterStandard;
                break;
            // The only case that copies type, and it also takes selectAreas, overMeterStandard,
            // speedLimit and delay.
            case OVER_LINE_SPEED:
                this.selectAreas = selectAreas;
                this.overMeterStandard = overMeterStandard;
                this.type = type;
                this.speedLimit = speedLimit;
                this.delay = delay;
                break;
            case OVER_AREA_SPEED:
                this.selectAreas = selectAreas;
                this.overMeterStandard = overMeterStandard;
                this.speedLimit = speedLimit;
                this.delay = delay;
                break;
            // Any other strategy type keeps only the common fields set above the switch.
            default:
                break;
        }
        // Returning this lets a caller write new
        // AlarmStrategyRequestDTO().buildByStrategyType(...) in one expression.
        return this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Boolean getIsOn() {
        return isOn;
    }

    public String getSelectAreas() {
        return selectAreas;
    }

    public String getSelectShifts() {
        return selectShifts;
    }

    public String getLevels() {
        return levels;
    }

    public List<AlarmLevelDTO> getLevelLists() {
        return levelLists;
    }

    public Integer getOverMeterStandard() {
        return overMeterStandard;
    }

    public Double getSpeedLimit() {
        return speedLimit;
    }

    public Double getDelay() {
        return delay;
    }

    public String getType() {
        return type;
    }

    public Boolean getIsOnFire() {
        return isOnFire;
    }

    public Integer getStopTimeLimit() {
        return stopTimeLimit;
    }

    public StrategyTypeEnum getStrategyType() {
        return strategyType;
    }

    /**
     * Prints both the raw levels JSON and the parsed levelLists, so the two can be compared in
     * logs.
     */
    @Override
    public String toString() {
        return "AlarmStrategyRequestDTO{" +
                "strategyType=" + strategyType +
                ", tenantId='" + tenantId + '\'' +
                ", isOn=" + isOn +
                ", selectAreas='" + selectAreas + '\'' +
                ", selectShifts='" + selectShifts + '\'' +
                ", levels='" + levels + '\'' +
                ", levelLists=" + levelLists +
                ", overMeterStandard=" + overMeterStandard +
                ", speedLimit=" + speedLimit +
                ", delay=" + delay +
                ", type='" + type + '\'' +
                ", isOnFire=" + isOnFire +
                ", stopTimeLimit=" + stopTimeLimit +
                '}';
    }
}
