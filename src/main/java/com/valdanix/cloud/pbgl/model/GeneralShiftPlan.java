/*
 * Records one shift generation plan for a subject: the template date range read from, the target
 * date range to fill, status and cycle unit as code and name pairs, the generation time and a log
 * text. It is stored as a MongoDB document with no compound index; only subject id and name are
 * indexed singly. Setters return this for chaining and store values without checks.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 排班计划表，生成排班时的一些信息
 * @Description 排班计划表，生成排班时的一些信息
 */
@Document(collection = GeneralShiftPlan.TABLE_NAME)
public class GeneralShiftPlan extends BaseModel<GeneralShiftPlan> {
    /**
     * Public so other code can name the same collection without repeating the string.
     */
    public static final String TABLE_NAME = "pbgl_general_shift_plan";

    /**
     * 排班主体对象ID，刚开始一般为车辆id
     */
    @Indexed
    private String shiftObjId;

    /**
     * 排班主体对象名称，刚开始一般为车牌号
     */
    @Indexed
    private String shiftObjName;

    /**
     * 排班主体所在部门
     */
    private String shiftObjDeptId;

    /**
     * 排班主体所在部门名称
     */
    private String shiftObjDeptName;

    /**
     * 排班类型ID，用于区分一个模块，后续多个排班需要进行区分
     */
    private String shiftTypeId;

    /**
     * 模板开始日期
     */
    private Date sourceStartDate;

    /**
     * 模板结束日期
     */
    private Date sourceEndDate;

    /**
     * 计划开始日期
     */
    private Date targetStartDate;

    /**
     * 计划结束日期
     */
    private Date targetEndDate;

    /**
     * 工作计划状态code
     */
    private String planStatusCode;

    /**
     * 工作计划状态名称
     */
    private String planStatusName;

    /**
     * 工作计划周期单位code
     */
    private String cycleUnitCode;

    /**
     * 工作计划周期单位名称
     */
    private String cycleUnitName;

    /**
     * 计划生成耗时
     */
    private Long generateTimeWaste;

    /**
     * 日志
     */
    private String log;

    public String getShiftObjId() {
        return shiftObjId;
    }

    /**
     * Subject id and name are independent fields, so a caller changing the subject must set both
     * to keep them matching.
     */
    public GeneralShiftPlan setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftPlan setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftPlan setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftPlan setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftPlan setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Date getSourceStartDate() {
        return sourceStartDate;
    }

    /**
     * Start of the range read from the template; nothing keeps it before sourceEndDate, and the
     * Date is kept by reference.
     */
    public GeneralShiftPlan setSourceStartDate(Date sourceStartDate) {
        this.sourceStartDate = sourceStartDate;
        return this;
    }

    public Date getSourceEndDate() {
        return sourceEndDate;
    }

    public GeneralShiftPlan setSourceEndDate(Date sourceEndDate) {
        this.sourceEndDate = sourceEndDate;
        return this;
    }

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    /**
     * Start of the range the plan fills; as with the source range, order and overlap with it are
     * not checked.
     */
    public GeneralShiftPlan setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    public GeneralShiftPlan setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getPlanStatusCode() {
        return planStatusCode;
    }

    /**
     * Status code and name are separate fields set by separate calls, so a caller changing the
     * status must set both.
     */
    public GeneralShiftPlan setPlanStatusCode(String planStatusCode) {
        this.planStatusCode = planStatusCode;
        return this;
    }

    public String getPlanStatusName() {
        return planStatusName;
    }

    public GeneralShiftPlan setPlanStatusName(String planStatusName) {
        this.planStatusName = planStatusName;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    /**
     * Same code and name pairing as the status; the template keeps its cycle unit in the same
     * two-field form.
     */
    public GeneralShiftPlan setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    public String getCycleUnitName() {
        return cycleUnitName;
    }

    public GeneralShiftPlan setCycleUnitName(String cycleUnitName) {
        this.cycleUnitName = cycleUnitName;
        return this;
    }

    public Long getGenerateTimeWaste() {
        return generateTimeWaste;
    }

    /**
     * Long wrapper that stays null until set; its unit is whatever the caller measuring it uses.
     */
    public GeneralShiftPlan setGenerateTimeWaste(Long generateTimeWaste) {
        this.generateTimeWaste = generateTimeWaste;
        return this;
    }

    public String getLog() {
        return log;
    }

    /**
     * Replaces the whole log text; appending needs getLog first and a null check.
     */
    public GeneralShiftPlan setLog(String log) {
        this.log = log;
        return this;
    }

}
