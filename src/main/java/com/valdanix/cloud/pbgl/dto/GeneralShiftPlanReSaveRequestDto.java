/*
 * Request to regenerate an existing shift plan over a new date range. validate() checks the
 * request on its own, validate(origin) checks the plan loaded for shiftPlanId, and
 * transferToEntity builds a new INIT-status plan from that plan using the new range.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftPlanStatusEnum;
import com.valdanix.cloud.pbgl.model.GeneralShiftPlan;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

public class GeneralShiftPlanReSaveRequestDto extends BaseDto<GeneralShiftPlanReSaveRequestDto> {

    @ApiModelProperty(value = "排班复制记录id", required = true)
    private String shiftPlanId;

    /**
     * Parsed from JSON with the pattern yyyy-MM-dd in GMT+8, so it holds midnight of that day in
     * that zone.
     */
    @ApiModelProperty(value = "开始日期(yyyy-MM-dd)", required = true, example = "2017-01-01")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetStartDate;

    @ApiModelProperty(value = "结束日期(yyyy-MM-dd)", required = true, example = "2018-01-01")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetEndDate;


    /**
     * Builds a new entity and leaves origin unchanged. Every other property is copied, while
     * identity, timestamps, target dates, status, generation time and log are excluded so that
     * they start unset; the new range and INIT status are then set explicitly.
     */
    public GeneralShiftPlan transferToEntity(GeneralShiftPlan origin) {
        GeneralShiftPlan entity = new GeneralShiftPlan();
        BeanUtils.copyProperties(origin, entity, new String[]{"id", "createTime", "lastChangeTime", "targetStartDate", "targetEndDate", "planStatusCode", "planStatusName", "generateTimeWaste", "log"});
        return entity.setTargetStartDate(targetStartDate)
                .setTargetEndDate(targetEndDate)
                .setPlanStatusCode(ShiftPlanStatusEnum.INIT.getKey())
                .setPlanStatusName(ShiftPlanStatusEnum.INIT.getValue());
    }

    public GeneralShiftPlanReSaveRequestDto validate() {
        Assert.hasText(shiftPlanId, "shiftPlanId不能为空");

        Assert.notNull(targetStartDate, "{开始日期}不能为空");

        Assert.notNull(targetEndDate, "{结束日期}不能为空");

        // Equal start and end dates pass.
        Assert.isTrue(targetStartDate.before(targetEndDate) || targetStartDate.equals(targetEndDate), "{开始日期}不能大于{结束日期}");

        Date now = new Date();

        // Compared with the current instant, so a start date of today, held as midnight, is
        // already past and fails.
        Assert.isTrue(targetStartDate.after(now), "targetStartDate必须大于当前时间");

        // Counts whole days between the two dates and requires fewer than 367. Example: 2017-01-01
        // to 2018-01-01 is 365 days and passes, while 2024-01-01 to 2025-01-02 is 367 days and
        // fails.
        Assert.isTrue(new Period(new LocalDate(targetStartDate), new LocalDate(targetEndDate), PeriodType.days()).getDays() < 367, "{开始日期}到{结束日期}请小于一年");
        return this;
    }

    public GeneralShiftPlanReSaveRequestDto validate(GeneralShiftPlan origin) {

        Assert.notNull(origin, "shiftPlanId对应的数据不存在");

        // Rejects a plan that is still in INIT status, so a plan can be regenerated only after it
        // has left INIT.
        Assert.isTrue(!Objects.equals(origin.getPlanStatusCode(), ShiftPlanStatusEnum.INIT.getKey()), "请等待任务完成后,再选择再次生成");


        return this;
    }

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    public GeneralShiftPlanReSaveRequestDto setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    public GeneralShiftPlanReSaveRequestDto setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getShiftPlanId() {
        return shiftPlanId;
    }

    public GeneralShiftPlanReSaveRequestDto setShiftPlanId(String shiftPlanId) {
        this.shiftPlanId = shiftPlanId;
        return this;
    }
}
