/*
 * A named shift time slot per shift type: start and end times, an interval in days, an enable
 * flag, a description and a sort value. Like ShiftTemplateInfo, it names its collection with a
 * literal and has chaining setters, which return ShiftTime.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次时间
 */
@Document(collection = "pbgl_shift_time")
@CompoundIndexes({
        // As with templates, a name is unique per shift type and tenant, and a duplicate of all
        // three is rejected.
        @CompoundIndex(name = "name_idx",def = "{'name': 1, 'shiftTypeCode': 1,'tenantId':1 }", unique = true),
})
public class ShiftTime extends BaseModel<ShiftTime> {
    @Indexed
    private String name; //班次时间名称
    @Indexed
    private String shiftTypeCode;
    private String shiftTypeName;
    // Both are full Date values; this class neither compares them nor strips their date part.
    private Date startTime; //开始时间
    private Date endTime; //结束时间
    // Defaults to 0 on construction instead of null, though setIntevalDays(null) can still make it
    // null.
    private Integer intevalDays = 0; //间隔天数
    /**
     * 启用状态
     */
    @Indexed
    private Boolean enable = true;

    /** 描述 */
    private String memo;

    // A Long wrapper that is null unless set; no index is declared on it, so any ordering by it is
    // left to queries.
    private Long sort;

    public String getName() {
        return name;
    }

    public ShiftTime setName(String name) {
        this.name = name;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public ShiftTime setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTime setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public ShiftTime setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public ShiftTime setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    // Starts true from its field initializer, so a newly constructed time slot is enabled by
    // default.
    public Boolean getEnable() {
        return enable;
    }

    public ShiftTime setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public ShiftTime setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public Long getSort() {
        return sort;
    }

    public ShiftTime setSort(Long sort) {
        this.sort = sort;
        return this;
    }

    public Integer getIntevalDays() {
        return intevalDays;
    }

    public ShiftTime setIntevalDays(Integer intevalDays) {
        this.intevalDays = intevalDays;
        return this;
    }
}
