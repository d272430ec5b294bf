/*
 * One row of a shift template: its template id, shift type and time, start and end times, job type
 * and businesses, and its place in the cycle (unit, cycle number, day name and index, total
 * cycles). It also carries job count, speed, driver and assistants. It mirrors fields of
 * ShiftBaseInfo and the car and road subclasses but extends BaseModel directly. It therefore has
 * no shift object, department, date or memo fields and cannot be passed where those types are
 * expected. Setters return this as ShiftTemplateDetail for chaining.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次模板明细(用于使用模板后生成的班次明细,车辆/人员班次类型均在此保存)
 */
@Document(collection = ShiftTemplateDetail.TABLE_NAME)
public class ShiftTemplateDetail extends BaseModel<ShiftTemplateDetail> {
    public static final String TABLE_NAME = "pbgl_shift_template_detail";
    /**
     * Indexed so all rows of one template can be fetched by this id; nothing here checks that the
     * id names an existing template.
     */
    @Indexed
    private String shiftTemplateInfoId;
    @Indexed
    private String shiftTypeCode;   //班次类型
    private String shiftTypeName;
    @Indexed
    private String shiftTimeId; //班次时间id
    private String shiftTimeName;
    /**
     * Unlike the matching fields in ShiftBaseInfo, these times carry no index.
     */
    private Date startTime; //开始时间
    private Date endTime; //结束时间
    private String jobTypeCode;     //作业类型
    private String jobTypeName;
    private List<EmbedBusiness> businesses;    //业务
    /**
     * Held as a plain String, as in ShiftTemplateInfo, whereas ShiftPlan splits the same notion
     * into cycleUnitCode and cycleUnitName.
     */
    private String cycleUnit;   //循环单位
    /**
     * cycleNum, dayIndex and cycleTotal are nullable Integer wrappers; this class fixes no
     * starting value or range for them.
     */
    private Integer cycleNum;   //第几循环
    private String dayName;
    private Integer dayIndex;
    private Integer cycleTotal; //循环总数
    /**
     * times and speed match ShiftRoadInfo's field names and types, and driver and assistants match
     * ShiftCarInfo's, so one detail type can hold values for either kind of shift.
     */
    private Integer times; //作业次数
    private Integer speed;//作业时速(单位：km/h,精确到个位数)
    private EmbedCarStaff driver;            //驾驶员
    /**
     * The setter keeps the caller's list reference as is, and an empty list and null are stored as
     * different values.
     */
    private List<EmbedCarStaff> assistants;//洒水员

    public String getShiftTemplateInfoId() {
        return shiftTemplateInfoId;
    }

    public ShiftTemplateDetail setShiftTemplateInfoId(String shiftTemplateInfoId) {
        this.shiftTemplateInfoId = shiftTemplateInfoId;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public ShiftTemplateDetail setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTemplateDetail setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public ShiftTemplateDetail setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public ShiftTemplateDetail setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public ShiftTemplateDetail setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public ShiftTemplateDetail setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public String getJobTypeCode() {
        return jobTypeCode;
    }

    public ShiftTemplateDetail setJobTypeCode(String jobTypeCode) {
        this.jobTypeCode = jobTypeCode;
        return this;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public ShiftTemplateDetail setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return this;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    public ShiftTemplateDetail setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }

    public Integer getCycleNum() {
        return cycleNum;
    }

    public ShiftTemplateDetail setCycleNum(Integer cycleNum) {
        this.cycleNum = cycleNum;
        return this;
    }

    public String getDayName() {
        return dayName;
    }

    public ShiftTemplateDetail setDayName(String dayName) {
        this.dayName = dayName;
        return this;
    }

    public Integer getDayIndex() {
        return dayIndex;
    }

    public ShiftTemplateDetail setDayIndex(Integer dayIndex) {
        this.dayIndex = dayIndex;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public ShiftTemplateDetail setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    public Integer getTimes() {
        return times;
    }

    public ShiftTemplateDetail setTimes(Integer times) {
        this.times = times;
        return this;
    }

    public Integer getSpeed() {
        return speed;
    }

    public ShiftTemplateDetail setSpeed(Integer speed) {
        this.speed = speed;
        return this;
    }

    public List<EmbedBusiness> getBusinesses() {
        return businesses;
    }

    /**
     * 业务
     */
    public ShiftTemplateDetail setBusinesses(List<EmbedBusiness> businesses) {
        this.businesses = businesses;
        return this;
    }

    public EmbedCarStaff getDriver() {
        return driver;
    }

    public ShiftTemplateDetail setDriver(EmbedCarStaff driver) {
        this.driver = driver;
        return this;
    }

    public List<EmbedCarStaff> getAssistants() {
        return assistants;
    }

    public ShiftTemplateDetail setAssistants(List<EmbedCarStaff> assistants) {
        this.assistants = assistants;
        return this;
    }
}
