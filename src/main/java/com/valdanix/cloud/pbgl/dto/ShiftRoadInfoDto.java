/*
 * A road-type shift entry that adds a count, mileage and speed to the fields of ShiftBaseInfoDto.
 * validate() asserts the tenant, object, type, times, date, job type, businesses, times and speed,
 * and checks that the shift starts in the future. The conversion methods pass a fresh
 * ShiftRoadInfo or ShiftRoadInfoDto to the inherited transfer helpers.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.ShiftRoadInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.springframework.util.Assert;

@NoArgsConstructor
@Setter
@Getter
@Accessors(chain = true)
public class ShiftRoadInfoDto extends ShiftBaseInfoDto<ShiftRoadInfoDto> {

    /**
     * 次数
     */
    private Integer times;
    /**
     * 里程
     */
    private Double  mileage;
    /**
     * 时速
     */
    private Integer speed;

    @Override
    public ShiftRoadInfoDto validate() {
        Assert.hasText(getTenantId(),"tenantId不能为空");
        Assert.hasText(getShiftObjId(),"shiftObjId不能为空");
        Assert.hasText(getShiftObjName(),"shiftObjName不能为空");
        Assert.hasText(getShiftObjDeptId(),"shiftObjDeptId不能为空");
        Assert.hasText(getShiftObjDeptName(),"shiftObjDeptName不能为空");

        Assert.hasText(getShiftTypeCode(),"shiftTypeCode不能为空");
        // Any key that ShiftTypeEnum knows is accepted here, unlike ShiftPlanRequestDto, which
        // limits the type to three keys.
        Assert.isTrue(ShiftTypeEnum.getByKey(getShiftTypeCode()).isPresent(),"shiftTypeCode不正确");

        Assert.notNull(getStartTime(),"startTime不能为空");
        Assert.notNull(getEndTime(),"endTime不能为空");
        Assert.notNull(getDate(),"date不能为空");
        Assert.hasText(getJobTypeCode(),"jobTypeCode不能为空");
        Assert.hasText(getJobTypeName(),"jobTypeName不能为空");
        Assert.notEmpty(getBusinesses(),"businesses不能为空");

        // Only exact equality is rejected; an end time earlier than the start time passes this
        // check.
        Assert.isTrue(!Objects.equals(getStartTime(),getEndTime()),"上班时间不能等于下班时间");

        // The time of day from startTime is combined with the calendar day from date, in the
        // default time zone. For example, tomorrow's date with 08:00 passes, while today's date
        // with an hour already past fails.
        LocalTime time = new LocalTime(getStartTime());
        LocalDate date = new LocalDate(getDate());
        DateTime dateTime = new DateTime().withDate(date).withTime(time);
        Assert.isTrue(dateTime.isAfterNow(),"排班时间必须大于当前时间");

        // Mileage is not asserted, so it may be null after validation.
        Assert.notNull(getTimes(),"times不能为空");
        Assert.notNull(getSpeed(),"speed不能为空");


        return this;
    }


    public ShiftRoadInfo transferToEntity(){
        ShiftRoadInfo entity = new ShiftRoadInfo();
        // The fields are filled into the new ShiftRoadInfo by the inherited transferToEntity
        // helper.
        return super.transferToEntity(entity);
    }


    public static ShiftRoadInfoDto transferFromEntity(ShiftRoadInfo entity){
        return transferFromEntity(entity,new ShiftRoadInfoDto());
    }

    public static List<ShiftRoadInfoDto> transferFromEntityCollection(Collection<ShiftRoadInfo> collection){
        if(CollectionUtils.isEmpty(collection)){
            // The raw EMPTY_LIST is immutable, so callers cannot add to the result for null or
            // empty input.
            return Collections.EMPTY_LIST;
        }
        return collection.stream().map(ShiftRoadInfoDto::transferFromEntity).collect(Collectors.toList());
    }

}
