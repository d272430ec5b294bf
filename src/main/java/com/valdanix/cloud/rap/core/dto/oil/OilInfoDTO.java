/*
 * Holds a fuel summary for one vehicle over a period: the vehicle id, an actual start and end
 * time, a rest duration and totals for mileage, fuel used and time. It is a plain bean whose
 * getters and setters store and return fields directly. The totals are strings, so no arithmetic
 * or formatting happens here, and all fields start as null.
 */
package com.valdanix.cloud.rap.core.dto.oil;

import java.util.Date;

/***************************************************************
 * <b>描述:</b>油量信息
 */

public class OilInfoDTO {

    /**
     * 车辆id
     */
    private String carId;

    /**
     * Kept as a Long with no unit defined in this class; it stays null until set.
     */
    private Long restTime;
    /**
     * The start and end Date objects are stored by reference, so later changes to a passed Date
     * are visible through the getters.
     */
    private Date realStartTime;
    private Date realEndTime;

    /**
     * 合计里程
     */
    private String sumMileage;

    /**
     * 合计油耗
     */
    private String sumOilUse;

    /**
     * 合计时长
     */
    private String sumTime;

    public Long getRestTime() {
        return restTime;
    }

    public void setRestTime(Long restTime) {
        this.restTime = restTime;
    }

    public Date getRealStartTime() {
        return realStartTime;
    }

    /**
     * Not checked against realEndTime; an end time before the start time is accepted.
     */
    public void setRealStartTime(Date realStartTime) {
        this.realStartTime = realStartTime;
    }

    public Date getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(Date realEndTime) {
        this.realEndTime = realEndTime;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getSumMileage() {
        return sumMileage;
    }

    public void setSumMileage(String sumMileage) {
        this.sumMileage = sumMileage;
    }

    public String getSumOilUse() {
        return sumOilUse;
    }

    public void setSumOilUse(String sumOilUse) {
        this.sumOilUse = sumOilUse;
    }

    public String getSumTime() {
        return sumTime;
    }

    public void setSumTime(String sumTime) {
        this.sumTime = sumTime;
    }

}
