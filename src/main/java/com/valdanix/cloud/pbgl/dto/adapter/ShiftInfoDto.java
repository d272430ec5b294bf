/*
 * Defines the common shape shared by the car, road and staff adapter DTOs. It holds renamed
 * object, type, time and job fields, a shift date plus an end date, and comma-joined business ids
 * and names. Subclasses call the static transferFromOriginDto with their own class; it creates an
 * instance reflectively and fills these fields from a ShiftBaseInfoDto, and the subclass then adds
 * its own columns. The type parameter T is the subclass itself, so every setter returns it and
 * chained calls stay typed to the subclass.
 */
package com.valdanix.cloud.pbgl.dto.adapter;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.pbgl.dto.BaseDto;
import com.valdanix.cloud.pbgl.dto.EmbedBusinessDto;
import com.valdanix.cloud.pbgl.dto.ShiftBaseInfoDto;
import com.valdanix.cloud.vfs.common.lang.DateUtil;

import java.util.Date;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

/**
 * 适配PBGL接口Dto
 *
 */
public abstract class ShiftInfoDto<T> extends BaseDto<T> {

    /**
     * Used only to log a failed reflective instantiation in transferFromOriginDto.
     */
    private static final Logger logger = LoggerFactory.getLogger(ShiftInfoDto.class);

    /**
     * Key by which the subclasses' genObjMap and genMap group records; filled from the source's
     * shiftObjId.
     */
    private String shiftsObjId;
    private String shiftsObjName;
    private String shiftsObjDeptId;
    private String shiftsObjDeptName;
    /**
     * Holds the source's shiftTypeCode under the adapter's field name.
     */
    private String shiftsType;
    private String shiftsTypeName;
    private String shiftsTimeName;
    private String shiftsTimeId;
    private Date startTime;
    private Date endTime;
    /**
     * date is the day the shift starts. endDate equals it unless the shift crosses midnight, in
     * which case it is the following day.
     */
    private Date date;
    private Date endDate;
    /**
     * 工种编码
     */
    private String jobType;
    /**
     * 工种名称
     */
    private String jobTypeName;
    /**
     * 指标Ids
     */
    private String businessIds;
    /**
     * 指标名称
     */
    private String businessNames;

    /**
     * Creates a T via Class.newInstance, so T needs an accessible no-argument constructor; any
     * failure is logged and then surfaces as IllegalArgumentException from the assertion. Fields
     * are copied with renames: shiftObjId to shiftsObjId, shiftTypeCode to shiftsType and
     * jobTypeCode to jobType. endDate is derived from date and the two times. baseDto must be
     * non-null and have non-null start and end times.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ShiftInfoDto<T>, E extends ShiftBaseInfoDto<E>> T transferFromOriginDto(E baseDto, Class<T> tClass) {
        T shiftDto = null;
        try {
            shiftDto = tClass.newInstance();
        } catch (Exception e) {
            logger.error("Dto实例化错误", e);
        }

        Assert.notNull(shiftDto, "Dto实例化错误");

        shiftDto.setId(baseDto.getId())
                .setTenantId(baseDto.getTenantId())
                .setShiftsObjId(baseDto.getShiftObjId())
                .setShiftsObjName(baseDto.getShiftObjName())
                .setShiftsObjDeptId(baseDto.getShiftObjDeptId())
                .setShiftsObjDeptName(baseDto.getShiftObjDeptName())
                .setShiftsType(baseDto.getShiftTypeCode())
                .setShiftsTypeName(baseDto.getShiftTypeName())
                .setShiftsTimeId(baseDto.getShiftTimeId())
                .setShiftsTimeName(baseDto.getShiftTimeName())
                .setStartTime(baseDto.getStartTime())
                .setEndTime(baseDto.getEndTime())
                .setDate(baseDto.getDate())
                .setEndDate(baseDto.getDate()) // 与date值相同
                .setJobType(baseDto.getJobTypeCode())
                .setJobTypeName(baseDto.getJobTypeName());

        // 跨天班次，结束日期顺延一天
        if (baseDto.getStartTime().getTime() > baseDto.getEndTime().getTime()) {
            // The check compares full instants, which reflect only time of day when both times
            // share a date part. Start 22:00 and end 06:00 on day D give endDate D+1, while 08:00
            // to 17:00, or equal times, keep endDate D.
            shiftDto.setEndDate(DateUtil.addDays(baseDto.getDate(), 1));
        }
        // Without businesses both fields stay null; otherwise ids and names are joined in the same
        // order, so their positions correspond.
        if (CollectionUtils.isNotEmpty(baseDto.getBusinesses())) {
            String businessIds = baseDto.getBusinesses().stream().map(EmbedBusinessDto::getId).collect(Collectors.joining(","));
            String businessNames = baseDto.getBusinesses().stream().map(EmbedBusinessDto::getName).collect(Collectors.joining(","));
            shiftDto.setBusinessIds(businessIds).setBusinessNames(businessNames);
        }

        return shiftDto;
    }

    public String getShiftsObjId() {
        return shiftsObjId;
    }

    public String getShiftsObjName() {
        return shiftsObjName;
    }

    public String getShiftsType() {
        return shiftsType;
    }

    /**
     * Jackson skips this property, so the type name is not part of the serialized form.
     */
    @JsonIgnore
    public String getShiftsTypeName() {
        return shiftsTypeName;
    }

    public String getShiftsTimeName() {
        return shiftsTimeName;
    }

    /**
     * Written as yyyy-MM-dd in GMT+8, so the time part of date is not sent.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public Date getDate() {
        return date;
    }

    /**
     * Uses the same day-only format; for an overnight shift it shows the day after date.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public Date getEndDate() {
        return endDate;
    }

    public String getBusinessIds() {
        return businessIds;
    }

    public String getBusinessNames() {
        return businessNames;
    }

    /**
     * Times are sent as HH:mm:ss in GMT+8; combined with date and endDate they give the full start
     * and end.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    public Date getStartTime() {
        return startTime;
    }

    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    public Date getEndTime() {
        return endTime;
    }

    public String getJobType() {
        return jobType;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public String getShiftsTimeId() {
        return shiftsTimeId;
    }

    public String getShiftsObjDeptId() {
        return shiftsObjDeptId;
    }

    public String getShiftsObjDeptName() {
        return shiftsObjDeptName;
    }

    /**
     * Setters cast this to T unchecked. The cast holds only while each subclass passes itself as
     * T, as the adapter classes here do.
     */
    public T setShiftsObjId(String shiftsObjId) {
        this.shiftsObjId = shiftsObjId;
        return (T) this;
    }

    public T setShiftsObjName(String shiftsObjName) {
        this.shiftsObjName = shiftsObjName;
        return (T) this;
    }

    public T setShiftsObjDeptId(String shiftsObjDeptId) {
        this.shiftsObjDeptId = shiftsObjDeptId;
        return (T) this;
    }

    public T setShiftsObjDeptName(String shiftsObjDeptName) {
        this.shiftsObjDeptName = shiftsObjDeptName;
        return (T) this;
    }

    public T setShiftsType(String shiftsType) {
        this.shiftsType = shiftsType;
        return (T) this;
    }

    public T setShiftsTypeName(String shiftsTypeName) {
        this.shiftsTypeName = shiftsTypeName;
        return (T) this;
    }

    public T setShiftsTimeName(String shiftsTimeName) {
        this.shiftsTimeName = shiftsTimeName;
        return (T) this;
    }

    public T setShiftsTimeId(String shiftsTimeId) {
        this.shiftsTimeId = shiftsTimeId;
        return (T) this;
    }

    public T setStartTime(Date startTime) {
        this.startTime = startTime;
        return (T) this;
    }

    public T setEndTime(Date endTime) {
        this.endTime = endTime;
        return (T) this;
    }

    public T setDate(Date date) {
        this.date = date;
        return (T) this;
    }

    public T setEndDate(Date endDate) {
        this.endDate = endDate;
        return (T) this;
    }

    public T setBusinessIds(String businessIds) {
        this.businessIds = businessIds;
        return (T) this;
    }

    public T setBusinessNames(String businessNames) {
        this.businessNames = businessNames;
        return (T) this;
    }

    public T setJobType(String jobType) {
        this.jobType = jobType;
        return (T) this;
    }

    public T setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return (T) this;
    }
}
