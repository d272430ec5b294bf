/*
 * Carries a shift-time definition between requests and the ShiftTime entity. validate checks the
 * incoming fields, and transferToEntity builds a new entity with defaults filled in.
 * mergeWithEntity applies the DTO onto an existing entity, and the static transferFrom methods
 * turn stored entities back into DTOs. Start and end are times of day: equal values are rejected,
 * but a start later than the end is accepted, which the adapter DTOs read as a shift that crosses
 * midnight. transferToEntity needs both times set, so validate should run before it.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.ShiftTime;
import com.valdanix.cloud.pbgl.util.DateCompareUtil;
import com.valdanix.cloud.pbgl.util.ExtendBeanUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

/**
 * 班次时间配置Dto
 *
 */
public class ShiftTimeDto extends BaseDto<ShiftTimeDto> {

    /**
     * Display name; validate requires it to be non-blank, at most 50 characters long and not the
     * reserved word 自定义.
     */
    private String name;

    /**
     * 班次类型，对应{@link ShiftTypeEnum} key值
     */
    private String shiftTypeCode;

    /**
     * 班次类型名称，对应{@link ShiftTypeEnum} value值
     */
    private String shiftTypeName;

    /**
     * Bound from request parameters and read or written as JSON in HH:mm:ss, with JSON using
     * GMT+8. Only the time of day is carried, so a parsed value's date part is the default epoch
     * day.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    /**
     * Uses the same format as startTime. validate rejects a value equal to startTime but allows
     * one earlier than it.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    /**
     * Null means unset; transferToEntity stores TRUE in that case.
     */
    private Boolean enable;

    private String memo;

    /**
     * 排序序号
     */
    private Long sort;

    /**
     * Builds a new entity. Plain properties are copied by name, while startTime, endTime and
     * enable are left out of the bulk copy and set afterwards. Sort defaults to 999 and enable to
     * TRUE when null. The type name is looked up from ShiftTypeEnum by code; an unknown code
     * stores the error text itself as the name rather than failing.
     */
    public ShiftTime transferToEntity() {
        ShiftTime shiftTime = new ShiftTime();
        BeanUtils.copyProperties(this, shiftTime, "startTime", "endTime", "enable");
        // Calendar.setTime dereferences the Date, so a null startTime or endTime throws
        // NullPointerException here.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(getStartTime());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(getEndTime());
        shiftTime.setSort(Objects.isNull(sort) ? 999L : sort.longValue());
        return shiftTime.setStartTime(DateCompareUtil.clearDate(startDate).getTime())
                .setEndTime(DateCompareUtil.clearDate(endDate).getTime())
                .setEnable(Objects.nonNull(getEnable()) ? getEnable() : Boolean.TRUE)
                .setShiftTypeName(ShiftTypeEnum.getValueByKey(getShiftTypeCode()).orElse("shiftTypeCode不正确"));
    }

    /**
     * Copies this DTO onto the given entity with ExtendBeanUtils.copyPropertiesNotNull, which
     * changes that entity in place. It then returns a new DTO read back from the entity rather
     * than this instance. A null entity fails the assertion with IllegalArgumentException.
     */
    public ShiftTimeDto mergeWithEntity(ShiftTime shiftTime) {
        Assert.notNull(shiftTime, "ShiftTime不能为空");
        ExtendBeanUtils.copyPropertiesNotNull(this, shiftTime);
        return transferFromEntity(shiftTime);
    }

    /**
     * Checks run in order and stop at the first failure with IllegalArgumentException. hasText on
     * name comes before the length check, so getName() is never null when its length is read.
     * Returns this so it can be chained, e.g. dto.validate().transferToEntity().
     */
    public ShiftTimeDto validate() {
        Assert.hasText(getTenantId(), "tenantId不能为空");
        Assert.hasText(getName(), "name不能为空");
        Assert.isTrue(getName().length() <= 50, "班次名称不能大于50字符");
        Assert.hasText(getShiftTypeCode(), "shiftTypeCode不能为空");
        Assert.isTrue(ShiftTypeEnum.getByKey(getShiftTypeCode()).isPresent(), "shiftTypeCode不正确");
        Assert.notNull(getStartTime(), "startTime不能为空");
        Assert.notNull(getEndTime(), "endTime不能为空");
        // Equal times are rejected, but a start after the end is allowed. For example, 22:00 to
        // 06:00 is an overnight shift whose end date the adapter DTOs move to the next day.
        Assert.isTrue(!Objects.equals(getStartTime(), getEndTime()), "上班时间不能等于下班时间");
        Assert.isTrue(!"自定义".equals(getName()), "班次名称不能使用{自定义}");
        return this;
    }

    /**
     * Copies every property that is readable on the entity and writable on the DTO, matching by
     * name; nothing is defaulted or validated.
     */
    public static ShiftTimeDto transferFromEntity(ShiftTime shiftTime) {
        Assert.notNull(shiftTime, "ShiftTime不能为空");
        ShiftTimeDto shiftTimeDto = new ShiftTimeDto();
        BeanUtils.copyProperties(shiftTime, shiftTimeDto);
        return shiftTimeDto;
    }

    public static List<ShiftTimeDto> transferFromEntityCollection(Collection<ShiftTime> shiftTimes) {
        // Null or empty input yields an immutable empty list instead of throwing.
        if (CollectionUtils.isEmpty(shiftTimes)) return Collections.emptyList();
        return shiftTimes.stream().map(ShiftTimeDto::transferFromEntity).collect(Collectors.toList());
    }

    public String getName() {
        return name;
    }

    public ShiftTimeDto setName(String name) {
        this.name = name;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public ShiftTimeDto setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTimeDto setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public ShiftTimeDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public ShiftTimeDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public ShiftTimeDto setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public ShiftTimeDto setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public Long getSort() {
        return sort;
    }

    public ShiftTimeDto setSort(Long sort) {
        this.sort = sort;
        return this;
    }

}
