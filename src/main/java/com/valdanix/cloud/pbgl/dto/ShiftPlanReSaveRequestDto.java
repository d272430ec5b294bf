/*
 * Request to generate a shift plan again for a new target date range. validate() checks the
 * request alone, and validate(origin) checks a stored plan. transferToEntity builds a fresh
 * ShiftPlan from that plan with the new dates and INIT status.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftPlanStatusEnum;
import com.valdanix.cloud.pbgl.model.ShiftPlan;

import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

public class ShiftPlanReSaveRequestDto extends BaseDto<ShiftPlanReSaveRequestDto> {

    /**
     * Copies the origin into a new entity but leaves out its id, timestamps, target dates, status,
     * generateTimeWaste and log. Those stay unset, except the dates and status set below.
     */
    public ShiftPlan transferToEntity(ShiftPlan origin) {
        ShiftPlan entity = new ShiftPlan();
        BeanUtils.copyProperties(origin, entity, "id","createTime","lastChangeTime", "targetStartDate", "targetEndDate", "planStatusCode", "planStatusName", "generateTimeWaste","log");
        return entity
                .setTargetStartDate(targetStartDate)
                .setTargetEndDate(targetEndDate)
                .setPlanStatusCode(ShiftPlanStatusEnum.INIT.getKey())
                .setPlanStatusName(ShiftPlanStatusEnum.INIT.getValue());
    }

    public ShiftPlanReSaveRequestDto validate() {
        Assert.hasText(this.shiftPlanId,"shiftPlanId不能为空");
        Assert.notNull(this.targetStartDate, "{开始日期}不能为空");
        Assert.notNull(targetEndDate, "{结束日期}不能为空");
        // Start may equal end, so a single-day range passes. The null checks above keep these
        // comparisons from throwing NullPointerException.
        Assert.isTrue(this.targetStartDate.before(targetEndDate) || this.targetStartDate.equals(this.targetEndDate), "{开始日期}不能大于{结束日期}");

        Date now = new Date();
        // Strictly after now, so a start date of today, parsed as midnight, fails.
        Assert.isTrue(targetStartDate.after(now), "targetStartDate必须大于当前时间");
        // Counts whole days between the two dates: a span of 366 days passes, and 367 fails.
        Assert.isTrue(new Period(new LocalDate(this.targetStartDate), new LocalDate(this.targetEndDate), PeriodType.days()).getDays() < 367, "{开始日期}到{结束日期}请小于一年");
        return this;
    }

    public ShiftPlanReSaveRequestDto validate(ShiftPlan origin){
        Assert.notNull(origin, "shiftPlanId对应的数据不存在");
        // A plan whose status is still INIT is rejected; any other status, including codes outside
        // the enum, passes.
        Assert.isTrue(!Objects.equals(origin.getPlanStatusCode(), ShiftPlanStatusEnum.INIT.getKey()), "请等待任务完成后,再选择再次生成");
        return this;
    }


    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetStartDate;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetEndDate;

    private String shiftPlanId;

    //Getter Setter Begin>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    public ShiftPlanReSaveRequestDto setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    public ShiftPlanReSaveRequestDto setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getShiftPlanId() {
        return shiftPlanId;
    }

    public ShiftPlanReSaveRequestDto setShiftPlanId(String shiftPlanId) {
        this.shiftPlanId = shiftPlanId;
        return this;
    }
}
