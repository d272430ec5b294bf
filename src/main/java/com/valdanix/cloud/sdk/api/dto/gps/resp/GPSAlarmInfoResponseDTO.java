/*
 * Carries one vehicle alarm record as plain properties: the vehicle and its group, start and end
 * times, type and level each as a code plus a display name, speeds, location, handling outcome,
 * area and limit values. Every accessor reads or writes its field directly, except
 * setAlarmAddress, which rewrites one district name before storing. No field depends on another,
 * so they can be set in any order, and any field left unset stays null.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import org.apache.commons.lang3.StringUtils;

public class GPSAlarmInfoResponseDTO {

    /** id */
    private String id;
    /** 车辆类型名称 */
    private String carTypeName;
    /** 车辆ID */
    private String carId;
    /** 车牌号 */
    private String carNo;
    /** 所属企业编号 */
    private String groupCode;
    /** 报警时间 */
    private String alarmBeginTime;
    /** 结束时间 */
    private String alarmEndTime;
    /** 报警类型 */
    private String alarmType;
    /** 报警类型名称 */
    private String alarmTypeName;
    /** 报警级别 */
    private String alarmLevel;
    /** 报警级别名称 */
    private String alarmLevelName;
    /** 当前车速*/
    private Float positionSpeed;
    /** 车辆所在位置 */
    private String alarmAddress;
    /** 处置情况编码 */
    private String disposeTypeCode;
    /** 处置情况名称 */
    private String disposeTypeName;
    /** 处置描述 */
    private String disposeDesc;
    /** 是否已处理 */
    private Boolean beenDo;
    /** 是否罚款 */
    private Boolean punishStatus;
    /** 期间最高车速 */
    private Float maxSpeed;
    /** 起始行程百分比 */
    private String beginDuration;
    /** 标段名称 */
    private String tenderName;
    /** 区域ID */
    private String workElementId;
    /**
     * 区域名称
     */
    private String workElementName;
    /**
     * 限速阀值
     */
    private Double speedLimitingValveSize;

    /** 计费时长 **/
    private Long stipulatedTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Times are held as text, so their format is whatever the caller supplies. Nothing here parses
     * or compares them, and alarmEndTime can stay null while alarmBeginTime is set.
     */
    public String getAlarmBeginTime() {
        return alarmBeginTime;
    }

    public void setAlarmBeginTime(String alarmBeginTime) {
        this.alarmBeginTime = alarmBeginTime;
    }

    public String getAlarmEndTime() {
        return alarmEndTime;
    }

    public void setAlarmEndTime(String alarmEndTime) {
        this.alarmEndTime = alarmEndTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    /**
     * Speed is a boxed Float, so it is null when unset, and unboxing it in arithmetic without a
     * null check would throw a NullPointerException.
     */
    public Float getPositionSpeed() {
        return positionSpeed;
    }

    public void setPositionSpeed(Float positionSpeed) {
        this.positionSpeed = positionSpeed;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    /**
     * Stores the address after replacing each occurrence of one district name with another, so
     * getAlarmAddress returns the rewritten text, not what was passed in.
     */
    public void setAlarmAddress(String alarmAddress) {
        // StringUtils.isNotEmpty is false for both null and the empty string, so those values skip
        // the rewrite and are stored unchanged. This also keeps replaceAll from being called on
        // null.
        if (StringUtils.isNotEmpty(alarmAddress)) {
            // replaceAll treats its first argument as a regular expression, but neither string
            // holds a regex metacharacter, so each match is literal. For example, text containing
            // the old name twice comes back with both replaced, and text without it comes back
            // equal to the input.
            alarmAddress = alarmAddress.replaceAll("闸北区", "静安区");
        }
        this.alarmAddress = alarmAddress;
    }

    public String getDisposeTypeCode() {
        return disposeTypeCode;
    }

    public void setDisposeTypeCode(String disposeTypeCode) {
        this.disposeTypeCode = disposeTypeCode;
    }

    public String getDisposeTypeName() {
        return disposeTypeName;
    }

    public void setDisposeTypeName(String disposeTypeName) {
        this.disposeTypeName = disposeTypeName;
    }

    public String getDisposeDesc() {
        return disposeDesc;
    }

    public void setDisposeDesc(String disposeDesc) {
        this.disposeDesc = disposeDesc;
    }

    /**
     * Boolean rather than boolean, so it has three states: true, false, and null when never set.
     */
    public Boolean getBeenDo() {
        return beenDo;
    }

    public void setBeenDo(Boolean beenDo) {
        this.beenDo = beenDo;
    }

    public Boolean getPunishStatus() {
        return punishStatus;
    }

    public void setPunishStatus(Boolean punishStatus) {
        this.punishStatus = punishStatus;
    }

    /**
     * maxSpeed is a Float while speedLimitingValveSize is a Double, so comparing them widens the
     * float first.
     */
    public Float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getBeginDuration() {
        return beginDuration;
    }

    public void setBeginDuration(String beginDuration) {
        this.beginDuration = beginDuration;
    }

    public String getTenderName() {
        return tenderName;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public String getWorkElementId() {
        return workElementId;
    }

    public void setWorkElementId(String workElementId) {
        this.workElementId = workElementId;
    }

    public String getWorkElementName() {
        return workElementName;
    }

    public void setWorkElementName(String workElementName) {
        this.workElementName = workElementName;
    }

    public Double getSpeedLimitingValveSize() {
        return speedLimitingValveSize;
    }

    public void setSpeedLimitingValveSize(Double speedLimitingValveSize) {
        this.speedLimitingValveSize = speedLimitingValveSize;
    }

    /**
     * A Long wrapper that is null when unset. Nothing here limits its range or unit.
     */
    public Long getStipulatedTime() {
        return stipulatedTime;
    }

    public void setStipulatedTime(Long stipulatedTime) {
        this.stipulatedTime = stipulatedTime;
    }
}
