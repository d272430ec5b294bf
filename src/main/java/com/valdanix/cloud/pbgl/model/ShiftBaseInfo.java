/*
 * Abstract base holding the fields that the car, road and staff shift documents share. These are
 * the shift object and its department, the shift type and shift time as id or code plus display
 * name, start and end instants, the day, the job type, a memo and embedded business entries.
 * Setters store the value and, apart from setMemo, return the object cast to T. A subclass that
 * passes itself as T, as ShiftCarInfo extends ShiftBaseInfo<ShiftCarInfo> does, therefore gets
 * chained calls typed as the subclass. Subclasses declare compound indexes over these same field
 * names on top of the single-field indexes here.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.index.Indexed;

/**
 * 班次基类
 */
@SuppressWarnings("unchecked")
public abstract class ShiftBaseInfo<T> extends BaseModel<T> {
    /**
     * Subclass compound index definitions name shiftObjId, shiftTypeCode, jobTypeCode, date,
     * startTime and endTime as plain strings, so renaming one of these fields also requires
     * changing those index strings.
     */
    @Indexed
    private String shiftObjId;  //班次对象id
    @Indexed
    private String shiftObjName; //班次对象name
    private String shiftObjDeptId;  //班次对象部门id
    private String shiftObjDeptName; //班次对象部门name
    @Indexed
    private String shiftTypeCode;   //班次类型
    private String shiftTypeName;
    @Indexed
    private String shiftTimeId; //班次时间id
    private String shiftTimeName;    //班次时间name
    @Indexed
    private Date startTime; //开始时间
    @Indexed
    private Date endTime;
    /**
     * The day is kept apart from startTime and endTime; the subclass indexes sort it descending
     * and include it in their uniqueness key.
     */
    @Indexed
    private Date date;
    private String jobTypeCode;     //作业类型
    private String jobTypeName;
    private String memo; //备注
    /**
     * The setter keeps the caller's list reference as is, so later changes to that list show up in
     * this object.
     */
    private List<EmbedBusiness> businesses;    //业务

    public String getShiftObjId() {
        return shiftObjId;
    }

    /**
     * 班次对象id
     */
    public T setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        // The cast is unchecked, hence the class-level suppression. It holds only when T is the
        // concrete subclass itself; otherwise the ClassCastException surfaces where the caller
        // uses the returned value.
        return (T) this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    /**
     * 班次对象name
     */
    public T setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return (T) this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    /**
     * 班次对象部门id
     */
    public T setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return (T) this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    /**
     * 班次对象部门name
     */
    public T setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return (T) this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    /**
     * 班次类型
     */
    public T setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return (T) this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    /**
     * 班次类型
     */
    public T setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return (T) this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    /**
     * 班次时间
     */
    public T setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return (T) this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    /**
     * 班次时间
     */
    public T setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return (T) this;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * 开始时间
     */
    public T setStartTime(Date startTime) {
        this.startTime = startTime;
        return (T) this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public T setEndTime(Date endTime) {
        this.endTime = endTime;
        return (T) this;
    }

    public Date getDate() {
        return date;
    }

    public T setDate(Date date) {
        this.date = date;
        return (T) this;
    }

    public String getJobTypeCode() {
        return jobTypeCode;
    }

    /**
     * 作业类型
     */
    public T setJobTypeCode(String jobTypeCode) {
        this.jobTypeCode = jobTypeCode;
        return (T) this;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    /**
     * 作业类型
     */
    public T setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return (T) this;
    }

    public List<EmbedBusiness> getBusinesses() {
        return businesses;
    }

    /**
     * 业务
     */
    public T setBusinesses(List<EmbedBusiness> businesses) {
        this.businesses = businesses;
        return (T) this;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * 备注
     */
    public ShiftBaseInfo setMemo(String memo) {
        this.memo = memo;
        return this;
    }
}
