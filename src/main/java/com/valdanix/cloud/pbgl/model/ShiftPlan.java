/*
 * Record of one shift-generation run: the shift object and type it served, the template (source)
 * date range and the target range it filled, the run status, the cycle unit, the run duration and
 * a free-text log. All setters return this typed as ShiftPlan, so a record can be built in one
 * chained expression. Each code and name pair (object, department, type, status, cycle unit) is
 * set separately. Nothing here keeps a name in step with its code.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次生成记录
 */
@Document(collection = ShiftPlan.TABLE_NAME)
public class ShiftPlan extends BaseModel<ShiftPlan> {
    public static final String TABLE_NAME="pbgl_shift_plan";
    /**
     * Object id, object name and type carry single-field indexes but no uniqueness, so repeated
     * runs for the same object and type produce separate records.
     */
    @Indexed
    private String shiftObjId;
    @Indexed
    private String shiftObjName;
    private String shiftObjDeptId;
    private String shiftObjDeptName;
    @Indexed
    private String shiftTypeCode;
    private String shiftTypeName;
    /**
     * The source and target ranges are independent fields; this class checks neither that a start
     * precedes its end nor that both ranges have the same length.
     */
    private Date sourceStartDate;   //模板班次开始时间
    private Date sourceEndDate;     //模板班次结束时间
    private Date targetStartDate;   //目标班次开始时间
    private Date targetEndDate;     //目标班次结束时间
    /**
     * The status code is a free string, and this class places no limit on which codes may be
     * stored.
     */
    private String planStatusCode;  //班次生成状态
    private String planStatusName;
    private String cycleUnitCode; //循环单位
    private String cycleUnitName;
    /**
     * A Long wrapper that stays null until set, so readers must not unbox it without a null check.
     */
    private Long generateTimeWaste;//班次生成历时(millInSecond)
    /**
     * Plain string with no length limit in this class; whatever text a caller builds is stored as
     * one field of the document.
     */
    private String log;

    public String getShiftObjId() {
        return shiftObjId;
    }

    /**
     * 班次对象
     */
    public ShiftPlan setShiftObjId(String shiftObjId) {
        // Returns this directly with no cast, since ShiftPlan fixes BaseModel's type parameter to
        // itself.
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    /**
     * 班次对象name
     */
    public ShiftPlan setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    /**
     * 班次对象部门id
     */
    public ShiftPlan setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public ShiftPlan setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    /**
     * 班次类型
     */
    public ShiftPlan setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftPlan setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public Date getSourceStartDate() {
        return sourceStartDate;
    }

    /**
     * 模板班次开始时间
     */
    public ShiftPlan setSourceStartDate(Date sourceStartDate) {
        this.sourceStartDate = sourceStartDate;
        return this;
    }

    public Date getSourceEndDate() {
        return sourceEndDate;
    }

    /**
     * 模板班次结束时间
     */
    public ShiftPlan setSourceEndDate(Date sourceEndDate) {
        this.sourceEndDate = sourceEndDate;
        return this;
    }

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    /**
     * 目标班次开始时间
     */
    public ShiftPlan setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    /**
     * 目标班次结束时间
     */
    public ShiftPlan setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getPlanStatusCode() {
        return planStatusCode;
    }

    /**
     * 班次生成状态
     */
    public ShiftPlan setPlanStatusCode(String planStatusCode) {
        this.planStatusCode = planStatusCode;
        return this;
    }

    public String getPlanStatusName() {
        return planStatusName;
    }

    public ShiftPlan setPlanStatusName(String planStatusName) {
        this.planStatusName = planStatusName;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    /**
     * 循环单位
     */
    public ShiftPlan setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    public String getCycleUnitName() {
        return cycleUnitName;
    }

    public ShiftPlan setCycleUnitName(String cycleUnitName) {
        this.cycleUnitName = cycleUnitName;
        return this;
    }

    public Long getGenerateTimeWaste() {
        return generateTimeWaste;
    }

    /**
     * 班次生成历时(millInSecond)
     */
    public ShiftPlan setGenerateTimeWaste(Long generateTimeWaste) {
        this.generateTimeWaste = generateTimeWaste;
        return this;
    }

    public String getLog() {
        return log;
    }

    /**
     * 日志
     */
    public ShiftPlan setLog(String log) {
        this.log = log;
        return this;
    }
}
