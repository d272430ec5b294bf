/*
 * Describes a vehicle together with the videos bound to it: the vehicle's identity, its company,
 * brand, type and grade, purchase time, and a count and list of bound videos. It is a mutable bean
 * whose getters and setters read and write fields directly. Type and grade each come as a name, a
 * code and a dictionary id held in three separate fields, and nothing keeps the three in step. The
 * video count and the video list are also separate fields, so the count is not computed from the
 * list; a caller filling this object must set both. Every field starts as null.
 */
package com.valdanix.cloud.rap.core.dto.spjg;

import java.util.List;

/**
 * 绑定车辆视频信息实体
 */
public class CarVideoInfoDTO {

    /**
     * 车辆id(车辆表主键id)
     */
    private String carId;

    /**
     * 公司id
     */
    private String deptId;

    /**
     * 公司名称
     */
    private String deptName;

    /**
     * 车辆品牌
     */
    private String carBrand;

    /**
     * 车辆类型名称
     */
    private String carClasses;

    /**
     * 车辆类型编码
     */
    private String carClassesCode;

    /**
     * 车辆类型id(字典表主键id)
     */
    private String carClassesId;

    /**
     * 车牌号码
     */
    private String carCode;

    /**
     * 车辆级别名称
     */
    private String carGrade;

    /**
     * 车辆级别编码
     */
    private String carGradeCode;

    /**
     * 车辆级别id(字典表主键id)
     */
    private String carGradeId;

    /**
     * 购买时间
     */
    private String procurementTime;

    /**
     * 绑定视频个数
     */
    private Integer videoBindCount;

    /**
     * 绑定视频列表
     */
    private List<CarVideoDTO> videoBindList;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Although the field is named for a department, its comment describes it as the company id;
     * deptName is its matching name field.
     */
    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    /**
     * Type name, set independently of carClassesCode and carClassesId.
     */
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

    public String getCarClassesId() {
        return carClassesId;
    }

    public void setCarClassesId(String carClassesId) {
        this.carClassesId = carClassesId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * Grade name; like the type fields, its code and id are separate and unchecked.
     */
    public String getCarGrade() {
        return carGrade;
    }

    public void setCarGrade(String carGrade) {
        this.carGrade = carGrade;
    }

    public String getCarGradeCode() {
        return carGradeCode;
    }

    public void setCarGradeCode(String carGradeCode) {
        this.carGradeCode = carGradeCode;
    }

    public String getCarGradeId() {
        return carGradeId;
    }

    public void setCarGradeId(String carGradeId) {
        this.carGradeId = carGradeId;
    }

    /**
     * Purchase time kept as a string with no parsing or format check.
     */
    public String getProcurementTime() {
        return procurementTime;
    }

    public void setProcurementTime(String procurementTime) {
        this.procurementTime = procurementTime;
    }

    /**
     * Returns the stored count, which may differ from the size of videoBindList because neither
     * field updates the other.
     */
    public Integer getVideoBindCount() {
        return videoBindCount;
    }

    /**
     * Accepts any Integer, including null or a negative value.
     */
    public void setVideoBindCount(Integer videoBindCount) {
        this.videoBindCount = videoBindCount;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * object's contents.
     */
    public List<CarVideoDTO> getVideoBindList() {
        return videoBindList;
    }

    /**
     * Stores the caller's list by reference without copying it and without updating
     * videoBindCount.
     */
    public void setVideoBindList(List<CarVideoDTO> videoBindList) {
        this.videoBindList = videoBindList;
    }
}
