/*
 * Carries the optional criteria for a vehicle query as a mutable bean: every field starts as null,
 * and only its setter changes it, with no validation or defaults. Filter values such as tenant,
 * plate, driver, unit, vehicle type, bound device and binding period sit beside switches that ask
 * for extra related data. Callers set only what they need and leave the rest null, so any reader
 * must treat null as unset.
 */
package com.valdanix.cloud.sdk.api.dto.clwx;

/**
 * 车辆筛选条件
 */
public class CarFilterDTO{

    private String tenantId; // 租户
    private String carCode;  // 车牌号
    private String driver;  // 司机名称
    private String manageUnitId;  // 车辆的所属单位
    private String carClassesCode;  // 车型
    private String carId;  // 车辆的id
    /**
     * Integer, so null stays distinct from 0, and nothing here checks that the value is really 0
     * or 1; the same holds for needTenantCode.
     */
    private Integer needManageUnit;  // 是否查询车辆的所属单位的信息 0：否，1：是
    private Integer needTenantCode;  // 是否查询车辆的租户编码   0：否，1：是
    /**
     * Same Integer flag shape as the two above, but no allowed values are stated for this one or
     * needBindCarDevice.
     */
    private Integer need808Config;   // 是否查询808配置
    private Integer needBindCarDevice; // 是否车辆的绑定设备
    /**
     * Kept as one raw string, for example "1,2" to ask for both types; splitting on the comma is
     * left to whoever reads it.
     */
    private String deviceDataType; // 绑定设备数据类型 1=809 2=808 ,可以传2个，逗号分隔
    /**
     * Unlike the Integer flags, this switch is a String, so it is compared as "0" or "1", never as
     * a number.
     */
    private String containsNoDevice; // 是否包含没有绑定设备的车辆  0-否 1-是
    private String deviceTypeCode;  // 绑定设备类型
    private String deviceCode;  // 绑定设备id
    /**
     * Both bounds are plain strings, so neither their format nor that the start comes before the
     * end is checked here.
     */
    private String bindEffectFromTime;  // 绑定时间-开始
    private String bindEffectToTime;  // 绑定时间-结束
    /**
     * Despite the need prefix, this is a String value, not an Integer flag like the ones above.
     */
    private String needManageStaffName;  // 设备绑定的人名
    private String groupCode;  // 车辆的台账

    /**
     * Each accessor only reads or writes its field, with no trimming, defaulting or range checks.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public String getCarClassesCode() {
        return carClassesCode;
    }

    public void setCarClassesCode(String carClassesCode) {
        this.carClassesCode = carClassesCode;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Integer getNeedManageUnit() {
        return needManageUnit;
    }

    public void setNeedManageUnit(Integer needManageUnit) {
        this.needManageUnit = needManageUnit;
    }

    public Integer getNeedTenantCode() {
        return needTenantCode;
    }

    public void setNeedTenantCode(Integer needTenantCode) {
        this.needTenantCode = needTenantCode;
    }

    public Integer getNeed808Config() {
        return need808Config;
    }

    public void setNeed808Config(Integer need808Config) {
        this.need808Config = need808Config;
    }

    public Integer getNeedBindCarDevice() {
        return needBindCarDevice;
    }

    public void setNeedBindCarDevice(Integer needBindCarDevice) {
        this.needBindCarDevice = needBindCarDevice;
    }

    public String getDeviceDataType() {
        return deviceDataType;
    }

    public void setDeviceDataType(String deviceDataType) {
        this.deviceDataType = deviceDataType;
    }

    public String getContainsNoDevice() {
        return containsNoDevice;
    }

    public void setContainsNoDevice(String containsNoDevice) {
        this.containsNoDevice = containsNoDevice;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getBindEffectFromTime() {
        return bindEffectFromTime;
    }

    public void setBindEffectFromTime(String bindEffectFromTime) {
        this.bindEffectFromTime = bindEffectFromTime;
    }

    public String getBindEffectToTime() {
        return bindEffectToTime;
    }

    public void setBindEffectToTime(String bindEffectToTime) {
        this.bindEffectToTime = bindEffectToTime;
    }

    public String getNeedManageStaffName() {
        return needManageStaffName;
    }

    public void setNeedManageStaffName(String needManageStaffName) {
        this.needManageStaffName = needManageStaffName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
