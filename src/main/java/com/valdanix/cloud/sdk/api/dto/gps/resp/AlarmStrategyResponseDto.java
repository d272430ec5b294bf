/*
 * Carries one alarm strategy back to a caller, tied to a device and vehicle through deviceCode and
 * objectCode. Compared with the request form, shifts arrive as a list of ShiftsTimeDTO and levels
 * as a list of AlarmLevelDTO rather than as strings. The type-specific values speedLimit, delay,
 * overMeterStandard, isOnFire and stopTimeLimit are simply held here, and any of them may be null.
 * The class does no validation or conversion.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmLevelDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.ShiftsTimeDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class AlarmStrategyResponseDto {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "是否开启")
    private Boolean isOn;

    @ApiModelProperty(value = "设备号")
    private String deviceCode;

    @ApiModelProperty(value = "车牌号")
    private String objectCode;

    /**
     * Holds shift objects here, whereas the request side carries selected shifts as a single
     * string.
     */
    @ApiModelProperty(value = "班次列表")
    private List<ShiftsTimeDTO> selectShifts;

    /**
     * Already parsed level objects, unlike the request's JSON levels string.
     */
    @ApiModelProperty(value = "等级")
    private List<AlarmLevelDTO> levels;

    @ApiModelProperty(value = "选择区域")
    private String selectAreas;

    /**
     * Held as a Double, the same type the request side uses for its speed limit.
     */
    @ApiModelProperty(value = "限速多少")
    private Double speedLimit;

    @ApiModelProperty(value = "？")
    private Double delay;

    @ApiModelProperty(value = "越线多少")
    private Integer overMeterStandard;

    /**
     * Boxed Boolean, so absent, true and false are three distinct states a reader must handle.
     */
    @ApiModelProperty(value = "?")
    private Boolean isOnFire;

    @ApiModelProperty(value = "汽车类型名")
    private String carTypeName;

    @ApiModelProperty(value = "停车时间限制")
    private Integer stopTimeLimit;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsOn() {
        return isOn;
    }

    /**
     * The parameter is named on rather than isOn, so assigning isOn without this is not shadowed.
     */
    public void setIsOn(Boolean on) {
        isOn = on;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public List<ShiftsTimeDTO> getSelectShifts() {
        return selectShifts;
    }

    public void setSelectShifts(List<ShiftsTimeDTO> selectShifts) {
        this.selectShifts = selectShifts;
    }

    public List<AlarmLevelDTO> getLevels() {
        return levels;
    }

    public void setLevels(List<AlarmLevelDTO> levels) {
        this.levels = levels;
    }

    public String getSelectAreas() {
        return selectAreas;
    }

    public void setSelectAreas(String selectAreas) {
        this.selectAreas = selectAreas;
    }

    public Double getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(Double speedLimit) {
        this.speedLimit = speedLimit;
    }

    public Double getDelay() {
        return delay;
    }

    public void setDelay(Double delay) {
        this.delay = delay;
    }

    public Integer getOverMeterStandard() {
        return overMeterStandard;
    }

    public void setOverMeterStandard(Integer overMeterStandard) {
        this.overMeterStandard = overMeterStandard;
    }

    public Boolean getIsOnFire() {
        return isOnFire;
    }

    /**
     * Same pattern as setIsOn: the parameter name differs from the field, so no this prefix is
     * needed.
     */
    public void setIsOnFire(Boolean onFire) {
        isOnFire = onFire;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public Integer getStopTimeLimit() {
        return stopTimeLimit;
    }

    /**
     * Integer, so a missing limit stays null instead of becoming 0.
     */
    public void setStopTimeLimit(Integer stopTimeLimit) {
        this.stopTimeLimit = stopTimeLimit;
    }
}
