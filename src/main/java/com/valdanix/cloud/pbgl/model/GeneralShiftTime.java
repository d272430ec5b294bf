/*
 * Defines a named shift time slot for a shift type, with start and end times, a day interval, an
 * enable flag, a memo and a sort order, stored in a MongoDB collection whose name is written
 * directly in @Document. Setters return this for chaining and store values as given.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次时间列表
 */
@Document(collection = "pbgl_general_shift_time")
@CompoundIndexes({
        // As for templates, name, shiftTypeId and tenantId together must be unique, so one name
        // may repeat only across shift types or tenants.
        @CompoundIndex(
                name = "name_idx",
                def = "{'name': 1, 'shiftTypeId': 1,'tenantId':1 }",
                unique = true)
})
public class GeneralShiftTime extends BaseModel<GeneralShiftTime> {

    /**
     * 名称
     */
    @Indexed
    private String name;

    /**
     * 排班类型ID，用于区分一个模块，后续多个排班需要进行区分
     */
    private String shiftTypeId;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 间隔天数
     */
    private Integer intervalDays = 0;

    /**
     * 是否可用
     */
    @Indexed
    private Boolean enable = true;

    /**
     * 备注
     */
    private String memo;

    /**
     * 排序
     */
    private Integer sort;


    public String getName() {
        return name;
    }

    public GeneralShiftTime setName(String name) {
        this.name = name;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftTime setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    // The Date is kept by reference, and an end before the start is accepted here.
    public GeneralShiftTime setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public GeneralShiftTime setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    // Starts as true on each new slot; null can be set and then reads back as null.
    public GeneralShiftTime setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public GeneralShiftTime setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public Integer getSort() {
        return sort;
    }

    public GeneralShiftTime setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public Integer getIntervalDays() {
        return intervalDays;
    }

    // Starts at 0 on each new slot; any Integer, null or negative included, is accepted.
    public GeneralShiftTime setIntervalDays(Integer intervalDays) {
        this.intervalDays = intervalDays;
        return this;
    }
}
