/*
 * Checks and converts a staff shift record: validate enforces required fields, a known shift type
 * code, different start and end times, and a shift start later than the current moment.
 * transferToEntity builds a ShiftStaffInfo through the inherited base conversion and adds the
 * overtime flag. The static methods turn stored entities back into DTOs, one at a time or as a
 * list.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.ShiftStaffInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.springframework.util.Assert;

public class ShiftStaffInfoDto extends ShiftBaseInfoDto<ShiftStaffInfoDto> {

    @Override
    public ShiftStaffInfoDto validate() {
        // Spring Assert throws IllegalArgumentException at the first failing check, so only that
        // check's message reaches the caller. The required-field checks must stay ahead of the
        // shift-type lookup and the date building below, which read these values.
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        Assert.hasText(this.getShiftObjId(), "shiftObjId不能为空");
        Assert.hasText(this.getShiftObjName(), "shiftObjName不能为空");
        Assert.hasText(this.getShiftObjDeptId(), "shiftObjDeptId不能为空");
        Assert.hasText(this.getShiftObjDeptName(), "shiftObjDeptName不能为空");
        Assert.hasText(this.getShiftTypeCode(), "shiftTypeCode不能为空");
        Assert.isTrue(ShiftTypeEnum.getByKey(this.getShiftTypeCode()).isPresent(), "shiftTypeCode不正确");
        Assert.notNull(this.getStartTime(), "startTime不能为空");
        Assert.notNull(this.getEndTime(), "endTime不能为空");
        Assert.notNull(this.getDate(), "date不能为空");
        Assert.hasText(this.getJobTypeCode(), "jobTypeCode不能为空");
        Assert.hasText(this.getJobTypeName(), "jobTypeName不能为空");
        Assert.notEmpty(this.getBusinesses(), "businesses不能为空");
        Assert.isTrue(!Objects.equals(this.getStartTime(), this.getEndTime()), "上班时间不能等于下班时间");

        // The real shift start joins the calendar day from date with the time of day from
        // startTime, in the default time zone. For example, a 08:00 start on today's date passes
        // only while the current time is before 08:00.
        LocalTime localTime = new LocalTime(this.getStartTime());
        LocalDate localDate = new LocalDate(this.getDate());
        DateTime dateTime = new DateTime().withDate(localDate).withTime(localTime);
        Assert.isTrue(dateTime.isAfterNow(), "排班时间必须大于当前时间");
        return this;
    }

    public ShiftStaffInfo transferToEntity() {
        ShiftStaffInfo entity = super.transferToEntity(new ShiftStaffInfo());
        // A null flag is skipped, so the entity keeps whatever value it already holds.
        if (Objects.nonNull(this.getWorkOverTime())) {
            entity.setWorkOverTime(this.getWorkOverTime());
        }

        return super.transferToEntity(entity);
    }

    public static ShiftStaffInfoDto transferFromEntity(ShiftStaffInfo entity) {
        return transferFromEntity(entity, new ShiftStaffInfoDto());
    }

    public static List<ShiftStaffInfoDto> transferFromEntityCollection(Collection<ShiftStaffInfo> collection) {
        // Null or empty input gives an immutable empty list, never null.
        if (CollectionUtils.isEmpty(collection)) {
            return Collections.emptyList();
        }
        return collection.stream().map(ShiftStaffInfoDto::transferFromEntity).collect(Collectors.toList());
    }

    /**加班*/
    private Boolean workOverTime = false;

    public Boolean getWorkOverTime() {
        return workOverTime;
    }

    /**
     * Accepts null, which transferToEntity then leaves uncopied; it returns this so calls can be
     * chained.
     */
    public ShiftStaffInfoDto setWorkOverTime(Boolean workOverTime) {
        this.workOverTime = workOverTime;
        return this;
    }
}
