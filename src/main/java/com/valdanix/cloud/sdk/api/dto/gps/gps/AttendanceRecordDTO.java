/*
 * Plain mutable record of one attendance entry: ids, names, a car code and two operation times,
 * all kept as strings. Only the implicit no-argument constructor exists, so every field starts
 * null until its setter runs. No equality or hashing is defined, so instances compare by identity.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

public class AttendanceRecordDTO {
    private String id;
    private String icCaName;
    /**
     * 司机
     */
    private String icDriverName;
    /**
     * 身份证号码
     */
    private String icCode;
    /**
     * Held as a string like the other ids, so no numeric parsing happens here.
     */
    private String deviceId;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 出勤时间(本地时间点名)
     */
    private String ckOperateDate;
    /**
     * 收勤时间(本地时间点名)
     */
    private String bkOperateDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcCaName() {
        return icCaName;
    }

    public void setIcCaName(String icCaName) {
        this.icCaName = icCaName;
    }

    public String getIcDriverName() {
        return icDriverName;
    }

    public void setIcDriverName(String icDriverName) {
        this.icDriverName = icDriverName;
    }

    public String getIcCode() {
        return icCode;
    }

    public void setIcCode(String icCode) {
        this.icCode = icCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCkOperateDate() {
        return ckOperateDate;
    }

    /**
     * The time is raw text; no format is checked, so parsing falls to whoever reads it.
     */
    public void setCkOperateDate(String ckOperateDate) {
        this.ckOperateDate = ckOperateDate;
    }

    public String getBkOperateDate() {
        return bkOperateDate;
    }

    /**
     * Set independently of the other operation time; nothing enforces any ordering between the two
     * values.
     */
    public void setBkOperateDate(String bkOperateDate) {
        this.bkOperateDate = bkOperateDate;
    }
}
