/*
 * Represents one scheduled shift for a shift subject, stored as a MongoDB document with the
 * subject, its department, the time slot, start and end times, a comment and free-form extended
 * fields. Setters return this for chaining and store values as given, with no check on time order
 * or on ids matching names. The indexes back lookups by subject, time slot and time, and listing
 * by tenant and shift type.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次表，代表一个班次
 * @Description 班次表，代表一个班次
 */
@Document(collection = GeneralShiftInfo.TABLE_NAME)
@CompoundIndexes({
    // sort_idx serves sorts on subject name, then start, then end, all descending, or all
    // ascending since MongoDB can walk an index backwards. query_idx fits queries that match
    // tenantId and range or sort on startTime; a filter on tenantId and shiftTypeId alone still
    // uses it but must scan every startTime entry for that tenant.
    @CompoundIndex(
            name = "sort_idx",
            def = "{'shiftObjName': -1,'startTime': -1,'endTime': -1}"),
    @CompoundIndex(
            name = "query_idx",
            def = "{'tenantId': 1,'startTime': -1,'shiftTypeId': 1}")
})
public class GeneralShiftInfo extends BaseModel<GeneralShiftInfo> {
    // Public so other code can name the same collection without repeating the string.
    public static final String TABLE_NAME = "pbgl_general_shift_info";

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
     * 班次时间编号
     */
    @Indexed
    private String shiftTimeId;

    /**
     * 班次时间名称，前端展示使用
     */
    private String shiftTimeName;

    /**
     * 司机排班开始时间
     */
    @Indexed
    private Date startTime;

    /**
     * 司机排班结束时间
     */
    @Indexed
    private Date endTime;

    /**
     * 备注
     */
    private String comment;

    /**
     * 扩展字段
     */
    private Map<String,Object> extendedFields;

    public String getShiftObjId() {
        return shiftObjId;
    }

    // Subject id and name are set by separate calls, so callers keep them in step; both carry
    // their own single-field index.
    public GeneralShiftInfo setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftInfo setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftInfo setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftInfo setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftInfo setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    // Id of the time slot this shift uses; shiftTimeName is a separate display copy that must be
    // set alongside it.
    public GeneralShiftInfo setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public GeneralShiftInfo setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    // Date is mutable and kept by reference, so changing the passed object later changes this
    // shift; an end before the start is accepted here.
    public GeneralShiftInfo setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public GeneralShiftInfo setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftInfo setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    // A map of this type is what transferToArray rewrites in place, so after that call some values
    // may be one-element sets or empty lists.
    public GeneralShiftInfo setExtendedFields(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
        return this;
    }
}
