/*
 * Carries a request to copy a shift schedule from a source date range onto a target date range for
 * one or more shift objects, checks it, and turns it into plan entities. validate() asserts the
 * fields and date rules and returns this, so a caller can chain it straight into
 * transferToEntity(). transferToEntity() then fans the request out into one GeneralShiftPlan per
 * shift object. Each failed check throws from Spring's Assert with the given message, and the
 * first failure stops validation. ShiftObjDto holds the identity fields of one shift object and
 * validates itself.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.enums.ShiftPlanStatusEnum;
import com.valdanix.cloud.pbgl.model.GeneralShiftPlan;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.springframework.util.Assert;

/**
 * Every field here except shiftObjects is shared unchanged by each entity that transferToEntity()
 * builds; only the four shift-object fields differ between those entities.
 */
public class GeneralShiftPlanRequestDto extends BaseDto<GeneralShiftPlanRequestDto> {

    @ApiModelProperty(value = "排班对象", required = true)
    private List<ShiftObjDto> shiftObjects;
    @ApiModelProperty(value = "排班类别id", required = true)
    private String shiftTypeId;
    @ApiModelProperty(value = "被复制开始日期(yyyy-MM-dd)", example = "2017-01-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date sourceStartDate;
    @ApiModelProperty(value = "被复制结束日期(yyyy-MM-dd)", example = "2018-01-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date sourceEndDate;
    @ApiModelProperty(value = "开始日期(yyyy-MM-dd)", example = "2017-01-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetStartDate;
    @ApiModelProperty(value = "结束日期(yyyy-MM-dd)", example = "2018-01-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date targetEndDate;
    /**
     * Only the WEEK or DAY key passes validate(); with WEEK the source range must also run Monday
     * to Sunday.
     */
    @ApiModelProperty(value = "排班计划周期(Week/Day)", example = "Week", required = true)
    private String cycleUnitCode;

    /**
     * Builds one INIT-status plan per shift object, copying the tenant, type, both date ranges and
     * cycle unit into each. Call validate() first: a null shiftObjects list throws here, and the
     * cycle-unit name lookup counts on cycleUnitCode already being the WEEK or DAY key. For
     * example, two shift objects yield a two-element list whose entities differ only in object and
     * department id and name.
     */
    public List<GeneralShiftPlan> transferToEntity() {
        return shiftObjects.stream().map(obj -> {
            return new GeneralShiftPlan()
                    .setTenantId(getTenantId())
                    .setShiftObjDeptId(obj.shiftObjDeptId)
                    .setShiftObjDeptName(obj.shiftObjDeptName)
                    .setShiftObjId(obj.shiftObjId)
                    .setShiftObjName(obj.shiftObjName)
                    .setShiftTypeId(shiftTypeId)
                    .setSourceStartDate(sourceStartDate)
                    .setSourceEndDate(sourceEndDate)
                    .setTargetStartDate(targetStartDate)
                    .setTargetEndDate(targetEndDate)
                    .setCycleUnitCode(cycleUnitCode)
                    .setCycleUnitName(ShiftCycleUnitEnum.getByKey(cycleUnitCode).get().getValue())
                    .setPlanStatusCode(ShiftPlanStatusEnum.INIT.getKey())
                    .setPlanStatusName(ShiftPlanStatusEnum.INIT.getValue());
        }).collect(Collectors.toList());
    }

    /**
     * Runs the checks in a fixed order and returns this. Null checks come before the date
     * comparisons, and the non-empty check comes before forEach, so those later calls never see
     * null.
     */
    public GeneralShiftPlanRequestDto validate() {
        Assert.hasText(getTenantId(), "tenantId不能为空");
        Assert.hasText(shiftTypeId, "shiftTypeId不能为空");
        Assert.hasText(cycleUnitCode, "cycleUnitCode不能为空");
        // Exact, case-sensitive match against the two enum keys; any other code is rejected here,
        // before transferToEntity() looks up its name.
        Assert.isTrue(Objects.equals(ShiftCycleUnitEnum.WEEK.getKey(), cycleUnitCode) || Objects.equals(ShiftCycleUnitEnum.DAY.getKey(), cycleUnitCode),
                "cycleUnitCode不正确:请输入" + ShiftCycleUnitEnum.WEEK.getKey() + "或" + ShiftCycleUnitEnum.DAY.getKey());
        Assert.notNull(sourceStartDate, "{被复制开始时间}不能为空");
        Assert.notNull(sourceEndDate, "{被复制结束时间}不能为空");
        Assert.notNull(targetStartDate, "{开始日期}不能为空");
        Assert.notNull(targetEndDate, "{结束日期}不能为空");
        // Start may equal end, so a one-day range passes; only a start later than the end fails.
        Assert.isTrue(sourceStartDate.before(sourceEndDate) || sourceStartDate.equals(sourceEndDate), "{被复制开始时间}不能大于{被复制结束时间}");
        Assert.isTrue(targetStartDate.before(targetEndDate) || targetStartDate.equals(targetEndDate), "{开始日期}不能大于{结束日期}");
        Assert.notEmpty(shiftObjects, "shiftObjects不能为空");
        // Each object checks its own four fields; the first blank one throws and ends the loop.
        shiftObjects.forEach(ShiftObjDto::validate);
        Date now = new Date();
        // Compared as calendar dates, so the target must start tomorrow or later; a target
        // starting today fails.
        Assert.isTrue(new LocalDate(targetStartDate).isAfter(new LocalDate(now)), "{开始日期}必须大于当前日期");
        LocalDate _sourceStartDate = new LocalDate(sourceStartDate);
        LocalDate _sourceEndDate = new LocalDate(sourceEndDate);
        if(Objects.equals(ShiftCycleUnitEnum.WEEK.getKey(),cycleUnitCode)) { // 按周复制时源区间须为周一到周日
            // Joda numbers ISO weekdays from 1 for Monday to 7 for Sunday.
            Assert.isTrue(_sourceStartDate.getDayOfWeek() == 1, "{被复制开始时间}请从周一开始");
            Assert.isTrue(_sourceEndDate.getDayOfWeek() == 7, "{被复制结束时间}请从周日开始");
        }
        // Counts whole days from start to end with the end day excluded: a Monday-to-Sunday week
        // gives 6 and passes, while an end 30 or more days after the start fails.
        Assert.isTrue(new Period(_sourceStartDate, _sourceEndDate, PeriodType.days()).getDays() < 30, "{被复制开始时间}到{被复制结束时间}请小于一个月");
        // Same count for the target range: an end 366 days after the start still passes, and 367
        // or more fails.
        Assert.isTrue(new Period(new LocalDate(targetStartDate), new LocalDate(targetEndDate), PeriodType.days()).getDays() < 367, "{开始日期}到{结束日期}请小于一年");
        return this;
    }

    public List<ShiftObjDto> getShiftObjects() {
        return shiftObjects;
    }

    /**
     * Setters return this for chaining and check nothing; call validate() after all fields are
     * set.
     */
    public GeneralShiftPlanRequestDto setShiftObjects(List<ShiftObjDto> shiftObjects) {
        this.shiftObjects = shiftObjects;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftPlanRequestDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Date getSourceStartDate() {
        return sourceStartDate;
    }

    public GeneralShiftPlanRequestDto setSourceStartDate(Date sourceStartDate) {
        this.sourceStartDate = sourceStartDate;
        return this;
    }

    public Date getSourceEndDate() {
        return sourceEndDate;
    }

    public GeneralShiftPlanRequestDto setSourceEndDate(Date sourceEndDate) {
        this.sourceEndDate = sourceEndDate;
        return this;
    }

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    public GeneralShiftPlanRequestDto setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    public GeneralShiftPlanRequestDto setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    public GeneralShiftPlanRequestDto setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    /**
     * Identity of one object to schedule. transferToEntity() reads these private fields directly,
     * which the enclosing class is allowed to do with a nested class.
     */
    public static class ShiftObjDto {
        @ApiModelProperty(value = "排班对象id", required = true)
        private String shiftObjId;
        @ApiModelProperty(value = "排班对象名称", required = true)
        private String shiftObjName;
        @ApiModelProperty(value = "排班对象机构id", required = true)
        private String shiftObjDeptId;
        @ApiModelProperty(value = "排班对象机构名称", required = true)
        private String shiftObjDeptName;

        /**
         * Assert.hasText rejects null, empty and whitespace-only values, so each field needs at
         * least one non-whitespace character.
         */
        public void validate() {
            Assert.hasText(shiftObjId, "shiftObjId不能为空");
            Assert.hasText(shiftObjName, "shiftObjName不能为空");
            Assert.hasText(shiftObjDeptId, "shiftObjDeptId不能为空");
            Assert.hasText(shiftObjDeptName, "shiftObjDeptName不能为空");
        }

        public String getShiftObjId() {
            return shiftObjId;
        }

        public ShiftObjDto setShiftObjId(String shiftObjId) {
            this.shiftObjId = shiftObjId;
            return this;
        }

        public String getShiftObjName() {
            return shiftObjName;
        }

        public ShiftObjDto setShiftObjName(String shiftObjName) {
            this.shiftObjName = shiftObjName;
            return this;
        }

        public String getShiftObjDeptId() {
            return shiftObjDeptId;
        }

        public ShiftObjDto setShiftObjDeptId(String shiftObjDeptId) {
            this.shiftObjDeptId = shiftObjDeptId;
            return this;
        }

        public String getShiftObjDeptName() {
            return shiftObjDeptName;
        }

        public ShiftObjDto setShiftObjDeptName(String shiftObjDeptName) {
            this.shiftObjDeptName = shiftObjDeptName;
            return this;
        }
    }
}
