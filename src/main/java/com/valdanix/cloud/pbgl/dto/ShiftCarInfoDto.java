/*
 * Car-shift DTO that adds a driver and a list of assistants to the shared shift fields. It checks
 * a request with validate and converts to and from ShiftCarInfo through the base-class helpers.
 * validate returns this so it can be chained, and its last check ties the shift date and start
 * time to the current clock.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.EmbedCarStaff;
import com.valdanix.cloud.pbgl.model.ShiftCarInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.springframework.util.Assert;

public class ShiftCarInfoDto extends ShiftBaseInfoDto<ShiftCarInfoDto> {

    @Override
    public ShiftCarInfoDto validate() {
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

        // Only the CC_CAR shift type requires a job type code and name; other types may leave them
        // blank.
        if (ShiftTypeEnum.CC_CAR.getKey().equals(this.getShiftTypeCode())) {
            Assert.hasText(this.getJobTypeCode(), "jobTypeCode不能为空");
            Assert.hasText(this.getJobTypeName(), "jobTypeName不能为空");
        }

        // Dates compare by millisecond value, so only identical times are rejected; an end time
        // earlier than the start passes.
        Assert.isTrue(!Objects.equals(this.getStartTime(), this.getEndTime()), "上班时间不能等于下班时间");
        // A driver with a null or blank id needs no name; once an id is given, the name is
        // required.
        if (Objects.nonNull(this.getDriver()) && StringUtils.isNotBlank(this.getDriver().getId()))
            Assert.hasText(this.getDriver().getName(), "驾驶员name不能为空");

        if (CollectionUtils.isNotEmpty(this.getAssistants())) {
            this.getAssistants().forEach(a -> {
                Assert.hasText(a.getId(), "辅助工id不能为空");
                Assert.hasText(a.getName(), "辅助工name不能为空");
            });
        }

        // Joins the shift date with the start time in the default time zone and requires the
        // result to lie in the future. For example, a shift dated today that starts at 08:00 fails
        // when checked at 09:00, even though the date itself is not past.
        LocalTime time = new LocalTime(this.getStartTime());
        LocalDate date = new LocalDate(this.getDate());
        DateTime localDateTime = new DateTime().withDate(date).withTime(time);
        Assert.isTrue(localDateTime.isAfterNow(), "排班时间必须大于当前时间");
        return this;
    }

    public ShiftCarInfo transferToEntity() {
        ShiftCarInfo entity = new ShiftCarInfo();
        return super.transferToEntity(entity);
    }

    public static ShiftCarInfoDto transferFromEntity(ShiftCarInfo entity) {
        return ShiftBaseInfoDto.transferFromEntity(entity, new ShiftCarInfoDto());
    }

    /**
     * Null or empty input yields an immutable empty list rather than null.
     */
    public static List<ShiftCarInfoDto> transferFromEntityCollection(Collection<ShiftCarInfo> collection) {
        if (CollectionUtils.isEmpty(collection)) {
            return Collections.emptyList();
        }
        return collection.stream().map(ShiftCarInfoDto::transferFromEntity).collect(Collectors.toList());
    }

    private EmbedCarStaff driver;

    private List<EmbedCarStaff> assistants;

    //Getter Setter Begin
    public EmbedCarStaff getDriver() {
        return driver;
    }

    public ShiftCarInfoDto setDriver(EmbedCarStaff driver) {
        this.driver = driver;
        return this;
    }

    public List<EmbedCarStaff> getAssistants() {
        return assistants;
    }

    public ShiftCarInfoDto setAssistants(List<EmbedCarStaff> assistants) {
        this.assistants = assistants;
        return this;
    }
}
