/*
 * Shared base for shift DTOs: it holds the shift object, type, time slot, start and end times,
 * date, job type, business list and memo, and converts to and from ShiftBaseInfo entities.
 * Subclasses bind T to themselves, so the setters chain with the subclass type, and each subclass
 * supplies validate. transferToEntity copies plain properties by name, then sets by hand the
 * fields whose types or handling differ. transferFromEntity does the reverse and leaves businesses
 * non-null. Start and end times pass through DateCompareUtil.clearDate both in the setters and on
 * the way to the entity.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.EmbedBusiness;
import com.valdanix.cloud.pbgl.model.ShiftBaseInfo;
import com.valdanix.cloud.pbgl.util.DateCompareUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

public abstract  class ShiftBaseInfoDto<T extends ShiftBaseInfoDto> extends BaseDto<T> {
    public abstract T validate();

    /**
     * Fills the given entity and returns it. The excluded names are skipped by the name-based
     * copy: start and end times and businesses are set below, and enable is never copied from this
     * DTO.
     */
    public  <E extends ShiftBaseInfo<E>> E  transferToEntity(E shift) {
        BeanUtils.copyProperties(this, shift, "startTime", "endTime", "enable", "businesses");

        // Both times must be non-null here, because Calendar.setTime dereferences its argument;
        // ShiftCarInfoDto.validate asserts this.
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(getStartTime());

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(getEndTime());

        //赋值业务类型
        if (CollectionUtils.isNotEmpty(getBusinesses()))
            shift.setBusinesses(getBusinesses().stream().map(d -> new EmbedBusiness(d.getId(), d.getName())).collect(Collectors.toList()));

        // A null or empty business list leaves the entity's businesses as they were. The type name
        // is looked up from shiftTypeCode. An unknown code stores the literal error text as the
        // name instead of throwing.
        return shift.setStartTime(DateCompareUtil.clearDate(startTime).getTime())
                .setEndTime(DateCompareUtil.clearDate(endTime).getTime())
                .setShiftTypeName(ShiftTypeEnum.getValueByKey(this.getShiftTypeCode()).orElse("shiftTypeCode不正确"));
    }

    /**
     * Both arguments must be non-null, or Assert throws IllegalArgumentException. Businesses are
     * mapped to EmbedBusinessDto. A null or empty entity list becomes an immutable empty list, so
     * the DTO's list is never null afterwards, but it cannot be added to.
     */
    public static <T extends ShiftBaseInfoDto<T>, E extends ShiftBaseInfo<E>> T transferFromEntity(E entity, T dto) {
        Assert.notNull(entity, "entity不能为空");
        Assert.notNull(dto, "dto不能为空");
        BeanUtils.copyProperties(entity, dto, "businesses");
        List<EmbedBusiness> businesses = entity.getBusinesses();
        if (CollectionUtils.isNotEmpty(businesses)) {
            dto.setBusinesses(businesses.stream().map(b -> new EmbedBusinessDto(b.getId(), b.getName())).collect(Collectors.toList()));
        } else {
            dto.setBusinesses(Collections.emptyList());
        }

        return dto;
    }

    private String shiftObjId;

    private String shiftObjName;

    private String shiftObjDeptId;

    private String shiftObjDeptName;

    private String shiftTypeCode;

    private String shiftTypeName;

    private String shiftTimeId;

    private String shiftTimeName;

    /**
     * Only the time of day is exchanged in JSON, as HH:mm:ss, and it is read and written in GMT+8.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date date;

    private String jobTypeCode;

    private String jobTypeName;

    /**
     * Holds DTO entries that become EmbedBusiness on the entity side, so the name-based copy
     * cannot move this list directly.
     */
    private List<EmbedBusinessDto> businesses;

    private String memo;

    //Getter Setter Begin

    public String getShiftObjId() {
        return shiftObjId;
    }

    /**
     * The unchecked cast to T holds because each subclass names itself as T, as ShiftCarInfoDto
     * does.
     */
    public T setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return (T) this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public T setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return (T) this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public T setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return (T) this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public T setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return (T) this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public T setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return (T) this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public T setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return (T) this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public T setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return (T) this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public T setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return (T) this;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Stores DateCompareUtil.clearDate's result rather than the argument; transferToEntity applies
     * the same call again on the way to the entity.
     */
    public T setStartTime(Date startTime) {
        this.startTime = DateCompareUtil.clearDate(startTime).getTime();
        return (T) this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public T setEndTime(Date endTime) {
        this.endTime = DateCompareUtil.clearDate(endTime).getTime();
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

    public T setJobTypeCode(String jobTypeCode) {
        this.jobTypeCode = jobTypeCode;
        return (T) this;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public T setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return (T) this;
    }

    public List<EmbedBusinessDto> getBusinesses() {
        return businesses;
    }

    public T setBusinesses(List<EmbedBusinessDto> businesses) {
        this.businesses = businesses;
        return (T) this;
    }

    public String getMemo() {
        return memo;
    }

    public T setMemo(String memo) {
        this.memo = memo;
        return (T) this;
    }

}
