/*
 * Holds one vehicle record as exchanged through a REST layer, with Jackson reading and writing it
 * through its getters and setters and skipping unknown JSON properties. Nearly every field is a
 * plain string passed through unchanged. Only the deletion flag starts with a value, and equals
 * and hashCode rest on the id alone.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * @description: <清运保洁车资料 返回的dto>
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarDto implements Serializable {


    /**
     * Not part of equals or hashCode, so records with the same id but different tenant values
     * still compare equal.
     */
    private String tenantId;

    /**
     * 车的id
     */
    private String id;

    /**
     * 设备分组
     */
    private String carCode;

    /**
     * 清运保洁组代码
     */
    private String groupCode;

    /**
     * 设备代码
     */
    private String deviceCode;

    /**
     * id 车辆档案表.code=list.code
     */
    private String carClassesId;

    /**
     * 车辆类型
     * id
     * 车辆档案表.code=list.code
     */
    private String carClasses;

    /**
     * code
     * 车辆档案表.code=list.code
     */
    private String carClassesCode;

    /**
     * 归属单位id   d_sso_accountunit sso
     */
    private String manageUnitId;

    /**
     * 归属单位    islm= "1" d_sso_accountunit sso
     */
    private String manageUnit;
    /**
     * sso工号用户
     */
    private String manageStaffId;
    /**
     * 使用人
     */
    private String driver;
    /**
     * 使用人电话
     */
    private String dreiverPhone;


    /**
     * 使用单位id
     */
    private String useManageUnitId;
    /**
     * 使用单位名称
     */
    private String useManageUnitName;

    /**
     * 车牌或车号
     */
    private String carId;


    /**
     * Stored and returned as given, with no link to carGradeCode or carGrade enforced here.
     */
    private String carGradeId;

    private String carGradeCode;

    /**
     * 载重吨位
     */
    private String carGrade;

    /**
     * Marker values for beenDeleted: 1 means deleted and 0 means not deleted. Since beenDeleted is
     * a boxed Integer, compare it with equals rather than relying on reference identity.
     */
    public final static Integer DELETED = 1;
    public final static Integer NO_DELETED = 0;

    /**
     * Starts at NO_DELETED, so a new instance, or one read from JSON without this key, reports 0
     * until a setter changes it.
     */
    private Integer beenDeleted = NO_DELETED;
    /**
     * Stays null until set; nothing here ties it to beenDeleted.
     */
    private Date deletedTime;


    private String contact;

    private String contactWay;

    private String divisionId;

    private String divisionName;

    /**
     * Boxed, so it is null when never set rather than 0.
     */
    private Long orderIndex;

    public Long getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public Integer getBeenDeleted() {
        return beenDeleted;
    }

    /**
     * Stores the value without checking it, so null or numbers other than DELETED and NO_DELETED
     * are kept as they are.
     */
    public void setBeenDeleted(Integer beenDeleted) {
        this.beenDeleted = beenDeleted;
    }

    /**
     * When written to JSON the date becomes text in this pattern at a fixed UTC+8 offset, so an
     * instant at midnight UTC comes out with the hour 08.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public Date getDeletedTime() {
        return deletedTime;
    }

    public void setDeletedTime(Date deletedTime) {
        this.deletedTime = deletedTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getCarClassesId() {
        return carClassesId;
    }

    public void setCarClassesId(String carClassesId) {
        this.carClassesId = carClassesId;
    }

    public String getCarClasses() {
        return carClasses;
    }

    public void setCarClasses(String carClasses) {
        this.carClasses = carClasses;
    }

    public String getCarClassesCode() {
        return carClassesCode;
    }

    public void setCarClassesCode(String carClassesCode) {
        this.carClassesCode = carClassesCode;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public String getManageUnit() {
        return manageUnit;
    }

    public void setManageUnit(String manageUnit) {
        this.manageUnit = manageUnit;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDreiverPhone() {
        return dreiverPhone;
    }

    public void setDreiverPhone(String dreiverPhone) {
        this.dreiverPhone = dreiverPhone;
    }

    public String getUseManageUnitId() {
        return useManageUnitId;
    }

    public void setUseManageUnitId(String useManageUnitId) {
        this.useManageUnitId = useManageUnitId;
    }

    public String getUseManageUnitName() {
        return useManageUnitName;
    }

    public void setUseManageUnitName(String useManageUnitName) {
        this.useManageUnitName = useManageUnitName;
    }

    /**
     * Separate from id, which alone decides equality; two records with the same carId but
     * different id values are unequal.
     */
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarGradeId() {
        return carGradeId;
    }

    public void setCarGradeId(String carGradeId) {
        this.carGradeId = carGradeId;
    }

    public String getCarGradeCode() {
        return carGradeCode;
    }

    public void setCarGradeCode(String carGradeCode) {
        this.carGradeCode = carGradeCode;
    }

    public String getCarGrade() {
        return carGrade;
    }

    public void setCarGrade(String carGrade) {
        this.carGrade = carGrade;
    }

    /**
     * Matches only objects of exactly the same runtime class, so a CarDto and a subclass instance
     * with the same id are unequal. Two instances whose ids are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarDto carDto = (CarDto) o;
        return Objects.equals(id, carDto.id);
    }

    /**
     * Built from id alone to stay consistent with equals; a null id gives 31. Changing id while
     * the object sits in a hash set, or serves as a map key, leaves it under its old hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id);
    }
}
