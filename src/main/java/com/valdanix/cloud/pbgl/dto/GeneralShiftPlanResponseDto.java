/*
 * Carries one shift plan back to the caller: its shift object, type, both date ranges, status,
 * cycle unit, elapsed time and failure log. The static converters build it from GeneralShiftPlan
 * entities by copying same-named properties, so field names here must match the entity's for
 * values to arrive. transferFromEntityCollection() maps a whole collection through
 * transferFromEntity(), and a null or empty input becomes an empty list. The rest is fluent
 * getters and setters.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.model.GeneralShiftPlan;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 * Each instance describes a single shift object, matching the one-plan-per-object entities that
 * the request DTO produces.
 */
public class GeneralShiftPlanResponseDto extends BaseDto<GeneralShiftPlanResponseDto> {

    @ApiModelProperty(value = "排班对象id", required = true)
    private String shiftObjId;
    @ApiModelProperty(value = "排班对象名称", required = true)
    private String shiftObjName;
    @ApiModelProperty(value = "排班对象机构id", required = true)
    private String shiftObjDeptId;
    @ApiModelProperty(value = "排班对象机构名称", required = true)
    private String shiftObjDeptName;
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
    @ApiModelProperty(value = "排班计划状态Code(Init/Success/Fail)", example = "Success", required = true)
    private String planStatusCode;
    @ApiModelProperty(value = "排班计划状态名称(进行中/成功/失败)", example = "成功", required = true)
    private String planStatusName;
    @ApiModelProperty(value = "排班计划状态Code(Week/Day)", example = "Week", required = true)
    private String cycleUnitCode;
    @ApiModelProperty(value = "排班计划状态Code(周/天)", example = "周", required = true)
    private String cycleUnitName;
    @ApiModelProperty(value = "耗时(秒)", example = "10", required = true)
    private Long generateTimeWaste;
    @ApiModelProperty(value = "失败日志")
    private String log;


    /**
     * Rejects a null entity, then lets Spring's BeanUtils copy each readable entity property onto
     * the writable DTO property of the same name and compatible type. DTO fields with no such
     * counterpart stay null. Values are copied by reference, so the Date fields share the entity's
     * Date objects.
     */
    public static GeneralShiftPlanResponseDto transferFromEntity(GeneralShiftPlan shiftPlan) {
        Assert.notNull(shiftPlan, "ShiftPlan不能为空");
        GeneralShiftPlanResponseDto shiftPlanResponseDto = new GeneralShiftPlanResponseDto();
        BeanUtils.copyProperties(shiftPlan, shiftPlanResponseDto);
        return shiftPlanResponseDto;
    }

    /**
     * Null and empty inputs both return Collections.emptyList(), which is immutable. Otherwise the
     * result is a new list in the collection's iteration order, and a null element makes
     * transferFromEntity() throw.
     */
    public static List<GeneralShiftPlanResponseDto> transferFromEntityCollection(Collection<GeneralShiftPlan> shiftPlans) {
        if (CollectionUtils.isEmpty(shiftPlans)) {
            return Collections.emptyList();
        }
        return shiftPlans.stream().map(GeneralShiftPlanResponseDto::transferFromEntity).collect(Collectors.toList());
    }

    /**
     * Plain accessors follow; each setter returns this so several fields can be set in one chained
     * expression.
     */
    public String getShiftObjId() {
        return shiftObjId;
    }

    public GeneralShiftPlanResponseDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftPlanResponseDto setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftPlanResponseDto setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftPlanResponseDto setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftPlanResponseDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public Date getSourceStartDate() {
        return sourceStartDate;
    }

    public GeneralShiftPlanResponseDto setSourceStartDate(Date sourceStartDate) {
        this.sourceStartDate = sourceStartDate;
        return this;
    }

    public Date getSourceEndDate() {
        return sourceEndDate;
    }

    public GeneralShiftPlanResponseDto setSourceEndDate(Date sourceEndDate) {
        this.sourceEndDate = sourceEndDate;
        return this;
    }

    public Date getTargetStartDate() {
        return targetStartDate;
    }

    public GeneralShiftPlanResponseDto setTargetStartDate(Date targetStartDate) {
        this.targetStartDate = targetStartDate;
        return this;
    }

    public Date getTargetEndDate() {
        return targetEndDate;
    }

    public GeneralShiftPlanResponseDto setTargetEndDate(Date targetEndDate) {
        this.targetEndDate = targetEndDate;
        return this;
    }

    public String getPlanStatusCode() {
        return planStatusCode;
    }

    public GeneralShiftPlanResponseDto setPlanStatusCode(String planStatusCode) {
        this.planStatusCode = planStatusCode;
        return this;
    }

    public String getPlanStatusName() {
        return planStatusName;
    }

    public GeneralShiftPlanResponseDto setPlanStatusName(String planStatusName) {
        this.planStatusName = planStatusName;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    public GeneralShiftPlanResponseDto setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    public String getCycleUnitName() {
        return cycleUnitName;
    }

    public GeneralShiftPlanResponseDto setCycleUnitName(String cycleUnitName) {
        this.cycleUnitName = cycleUnitName;
        return this;
    }

    public Long getGenerateTimeWaste() {
        return generateTimeWaste;
    }

    public GeneralShiftPlanResponseDto setGenerateTimeWaste(Long generateTimeWaste) {
        this.generateTimeWaste = generateTimeWaste;
        return this;
    }

    public String getLog() {
        return log;
    }

    /**
     * Replaces the whole log text rather than appending to it.
     */
    public GeneralShiftPlanResponseDto setLog(String log) {
        this.log = log;
        return this;
    }
}
