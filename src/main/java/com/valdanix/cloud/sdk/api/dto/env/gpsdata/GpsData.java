/*
 * Exposes a compact GpsMiniData record through readable bean properties. Plain values such as
 * time, latitude, longitude, mileage and speed map one to one onto its short-named fields. Every
 * boolean flag is one bit of its single integer Q, at the offsets named in IGpsData. The record is
 * held, not copied, so setters change it for every holder of the same instance, and subclasses can
 * pass a richer record that adds more fields.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class GpsData implements IGpsData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Must not be null: every accessor dereferences it.
     */
    private GpsMiniData gpsMiniData;

    public GpsData(GpsMiniData gpsMiniData) {
        this.gpsMiniData = gpsMiniData;
    }

    @ApiModelProperty("gps时间")
    public long getGpsTime() {
        return gpsMiniData.getB();
    }

    public void setGpsTime(long gpsTime) {
        gpsMiniData.setB(gpsTime);
    }

    @ApiModelProperty("纬度")
    public double getLatitude() {
        return gpsMiniData.getC();
    }

    public void setLatitude(double latitude) {
        gpsMiniData.setC(latitude);
    }

    @ApiModelProperty("经度")
    public double getLongitude() {
        return gpsMiniData.getD();
    }

    public void setLongitude(double longitude) {
        gpsMiniData.setD(longitude);
    }

    @ApiModelProperty("点火状态")
    public boolean isIgnitionStatus() {
        return getStatus(IGNITION_STATUS_OFFSET);
    }

    public void setIgnitionStatus(boolean ignitionStatus) {
        setStatus(IGNITION_STATUS_OFFSET, ignitionStatus);
    }

    @ApiModelProperty("gps是否有效")
    public boolean isGpsValid() {
        return getStatus(GPS_VALID_OFFSET);
    }

    public void setGpsValid(boolean gpsValid) {
        setStatus(GPS_VALID_OFFSET, gpsValid);
    }

    @ApiModelProperty("里程")
    public double getGpsMileage() {
        return gpsMiniData.getL();
    }

    public void setGpsMileage(double gpsMileage) {
        gpsMiniData.setL(gpsMileage);
    }

    @ApiModelProperty("速度")
    public double getGpsSpeed() {
        return gpsMiniData.getF();
    }

    public void setGpsSpeed(double gpsSpeed) {
        gpsMiniData.setF(gpsSpeed);
    }

    public boolean isFireStatus() {
        return getStatus(FIRE_STATUS_OFFSET);
    }

    public void setFireStatus(boolean fireStatus) {
        setStatus(FIRE_STATUS_OFFSET, fireStatus);
    }

    @ApiModelProperty("gps报警状态")
    public boolean isGpsAlarm() {
        return getStatus(GPS_ALARM_OFFSET);
    }

    public void setGpsAlarm(boolean gpsAlarm) {
        setStatus(GPS_ALARM_OFFSET, gpsAlarm);
    }

    @ApiModelProperty("开关量0")
    public boolean isSwitching0() {
        return getStatus(SWITCHING0_OFFSET);
    }

    public void setSwitching0(boolean switching0) {
        setStatus(SWITCHING0_OFFSET, switching0);
    }

    @ApiModelProperty("开关量1")
    public boolean isSwitching1() {
        return getStatus(SWITCHING1_OFFSET);
    }

    public void setSwitching1(boolean switching1) {
        setStatus(SWITCHING1_OFFSET, switching1);
    }

    @ApiModelProperty("开关量2")
    public boolean isSwitching2() {
        return getStatus(SWITCHING2_OFFSET);
    }

    public void setSwitching2(boolean switching2) {
        setStatus(SWITCHING2_OFFSET, switching2);
    }

    @ApiModelProperty("开关量3")
    public boolean isSwitching3() {
        return getStatus(SWITCHING3_OFFSET);
    }

    public void setSwitching3(boolean switching3) {
        setStatus(SWITCHING3_OFFSET, switching3);
    }

    @ApiModelProperty("开关量4")
    public boolean isSwitching4() {
        return getStatus(SWITCHING4_OFFSET);
    }

    public void setSwitching4(boolean switching4) {
        setStatus(SWITCHING4_OFFSET, switching4);
    }

    @ApiModelProperty("开关量5")
    public boolean isSwitching5() {
        return getStatus(SWITCHING5_OFFSET);
    }

    public void setSwitching5(boolean switching5) {
        setStatus(SWITCHING5_OFFSET, switching5);
    }

    @ApiModelProperty("开关量6")
    public boolean isSwitching6() {
        return getStatus(SWITCHING6_OFFSET);
    }

    public void setSwitching6(boolean switching6) {
        setStatus(SWITCHING6_OFFSET, switching6);
    }

    @ApiModelProperty("开关量7")
    public boolean isSwitching7() {
        return getStatus(SWITCHING7_OFFSET);
    }

    public void setSwitching7(boolean switching7) {
        setStatus(SWITCHING7_OFFSET, switching7);
    }

    /**
     * This bit sits at offset 0, separate from the gps-valid bit at offset 1.
     */
    @ApiModelProperty("是否有效，经过去飞点计算后是否有效")
    public boolean isValid() {
        return getStatus(VALID_OFFSET);
    }

    public void setValid(boolean valid) {
        setStatus(VALID_OFFSET, valid);
    }

    // #protected
    protected boolean getStatus(int offset) {
        // Reads one flag: a null Q counts as all flags off, then the value is cut to its low 16
        // bits and tested at the given bit. Example: Q = 5 (binary 101) with offset 2 gives 5 &
        // 0xFFFF & 4 = 4, so true; offset 1 gives 0, so false.
        Integer status = gpsMiniData.getQ();
        if(status == null) {
            status = 0;
        }

        status = status & 0xFFFF & (1 << (offset));

        return status > 0;
    }

    /**
     * Writes one flag into Q and stores the result back; a null Q starts from 0, and only the low
     * 16 bits survive a write, so any higher bits are dropped.
     */
    protected void setStatus(int offset, boolean value) {
        Integer status = gpsMiniData.getQ();
        if(status == null) {
            status = 0;
        }

        if (value) {
            // & binds tighter than |, so this is (status & 0xFFFF) | bit. Example: Q = 5 with
            // offset 8 gives 5 | 256 = 261.
            status = status & 0xFFFF | (1 << (offset));
        } else {
            // Inside the parentheses << binds before ^, giving 0xFFFF with only this bit cleared.
            // Example: Q = 261 with offset 8 gives mask 0xFEFF and result 5.
            status = status & 0xFFFF & (1 << (offset) ^ 0xFFFF);
        }
        gpsMiniData.setQ(status);
    }
}
