/*
 * Carries a request to copy a shift schedule from a source date range into a target date range for
 * one or more shift objects. validate() checks the tenant, the shift-type and cycle-unit codes,
 * the four dates and their order, each nested object, and the range lengths, then returns this so
 * calls can chain. transferToEntity() fans the request out into one ShiftPlan per object; each
 * plan shares the same codes and dates and starts in the INIT status. transferToEntity relies on
 * validate having passed, since it resolves display names by calling get() on the enum lookups.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.enums.ShiftPlanStatusEnum;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.ShiftPlan;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.springframework.util.Assert;

@NoArgsConstructor
@Accessors(chain = true)
@Getter
@Setter
public class ShiftPlanRequestDto extends BaseDto<ShiftPlanRequestDto> {
    /**
     * 排班对象集合
     */
    private List<ShiftObjDto> shiftObjects;
    /**
     * 班次类型
     */
    private String shiftTypeCode;
    /**
     * 被复制开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sourceStartDate;
    /**
     * 被复制结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sourceEndDate;
    /**
     * 目标开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date targetStartDate;
    /**
     * 目标结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date targetEndDate;
    /**
     * 周期单位（日，周）
     */
    private String cycleUnitCode;

    /**
     * Each ShiftObjDto becomes one ShiftPlan that copies the tenant and the object and department
     * ids and names, plus the shared type, dates and cycle unit. The type and cycle names are
     * looked up from their codes. A null shiftObjects list would throw here; validate's notEmpty
     * check covers that case.
     */
    public List<ShiftPlan> transferToEntity(){
        return shiftObjects.stream().map(shiftObjDto -> new ShiftPlan()
                .setTenantId(getTenantId())
                .setShiftObjDeptId(shiftObjDto.shiftObjDeptId)
                .setShiftObjDeptName(shiftObjDto.shiftObjDeptName)
                .setShiftObjId(shiftObjDto.shiftObjId)
                .setShiftObjName(shiftObjDto.shiftObjName)
                .setShiftTypeCode(shiftTypeCode)
                .setShiftTypeName(ShiftTypeEnum.getByKey(shiftTypeCode).get().getValue())
                .setSourceStartDate(sourceStartDate)
                .setSourceEndDate(sourceEndDate)
                .setTargetStartDate(targetStartDate)
                .setTargetEndDate(targetEndDate)
                .setCycleUnitCode(cycleUnitCode)
                .setCycleUnitName(ShiftCycleUnitEnum.getByKey(cycleUnitCode).get().getValue())
                .setPlanStatusCode(ShiftPlanStatusEnum.INIT.getKey())
                .setPlanStatusName(ShiftPlanStatusEnum.INIT.getValue())).collect(Collectors.toList());
    }


    public ShiftPlanRequestDto validate() {
        Assert.hasText(getTenantId(), "tenantId不能为空");
        Assert.hasText(shiftTypeCode, "shiftTypeCode不能为空");
        // Only three shift types are accepted here, even though ShiftTypeEnum may define more
        // keys.
        Assert.isTrue(
                Objects.equals(ShiftTypeEnum.ROAD.getKey(), shiftTypeCode)
                        || Objects.equals(ShiftTypeEnum.STAFF.getKey(), shiftTypeCode)
                        || Objects.equals(ShiftTypeEnum.LJ_CAR.getKey(), shiftTypeCode)
                , "shiftTypeCode不正确:请输入" + ShiftTypeEnum.ROAD.getKey() + "或" + ShiftTypeEnum.STAFF.getKey() + "或" + ShiftTypeEnum.LJ_CAR.getKey());
        Assert.hasText(cycleUnitCode, "cycleUnitCode不能为空");
        Assert.isTrue(
                Objects.equals(ShiftCycleUnitEnum.WEEK.getKey(), cycleUnitCode)
                        || Objects.equals(ShiftCycleUnitEnum.DAY.getKey(), cycleUnitCode)
                , "cycleUnitCode不正确:请输入" + ShiftCycleUnitEnum.WEEK.getKey() + "或" + ShiftCycleUnitEnum.DAY.getKey());
        Assert.notNull(sourceStartDate, "{被复制开始时间}不能为空");
        Assert.notNull(sourceEndDate, "{被复制结束时间}不能为空");
        Assert.notNull(targetStartDate, "{开始日期}不能为空");
        Assert.notNull(targetEndDate, "{结束日期}不能为空");

        // Before-or-equal allows a single-day range where the start and end dates are the same.
        Assert.isTrue(sourceStartDate.before(sourceEndDate) || sourceStartDate.equals(sourceEndDate), "{被复制开始时间}不能大于{被复制结束时间}");
        Assert.isTrue(targetStartDate.before(targetEndDate) || targetStartDate.equals(targetEndDate), "{开始日期}不能大于{结束日期}");

        Assert.notEmpty(shiftObjects, "shiftObjects不能为空");
        shiftObjects.forEach(ShiftObjDto::validate);

        Date currentDate = new Date();
        // Converting to LocalDate drops the time of day, so a target start of today is rejected
        // and the earliest allowed start is tomorrow.
        Assert.isTrue(new LocalDate(targetStartDate).isAfter(new LocalDate(currentDate)), "{开始日期}必须大于当前日期");
        LocalDate _sourceStartDate = new LocalDate(sourceStartDate);
        LocalDate _sourceEndDate = new LocalDate(sourceEndDate);

        // For a week cycle the source range must cover whole weeks. Joda numbers the days of the
        // week 1 for Monday through 7 for Sunday.
        if (Objects.equals(ShiftCycleUnitEnum.WEEK.getKey(), cycleUnitCode)) {
            Assert.isTrue(_sourceStartDate.getDayOfWeek() == 1, "{被复制开始时间}请从周一开始");
            Assert.isTrue(_sourceEndDate.getDayOfWeek() == 7, "{被复制结束时间}请从周日开始");
        }

        // A days-only Period counts the days between the two dates without the end day. From day 1
        // to day 30 gives 29, which is accepted; day 1 to day 31 gives 30, which is rejected.
        Assert.isTrue(new Period(_sourceStartDate, _sourceEndDate, PeriodType.days()).getDays() < 30, "{被复制开始时间}到{被复制结束时间}请小于一个月");
        // A difference of up to 366 days is allowed, so a target range one calendar year plus one
        // day long still passes.
        Assert.isTrue(new Period(new LocalDate(targetStartDate), new LocalDate(targetEndDate), PeriodType.days()).getDays() < 367, "{开始日期}到{结束日期}请小于一年");

        return this;
    }


    /**
     * One object to schedule together with its department. All four fields must have non-blank
     * text.
     */
    @NoArgsConstructor
    @Accessors(chain = true)
    @Getter
    @Setter
    public static class ShiftObjDto {
        private String shiftObjId;
        private String shiftObjName;
        private String shiftObjDeptId;
        private String shiftObjDeptName;

        public void validate() {
            Assert.hasText(shiftObjId, "shiftObjId不能为空");
            Assert.hasText(shiftObjName, "shiftObjName不能为空");
            Assert.hasText(shiftObjDeptId, "shiftObjDeptId不能为空");
            Assert.hasText(shiftObjDeptName, "shiftObjDeptName不能为空");
        }
    }
}
