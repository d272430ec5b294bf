/*
 * Returns one CCTV monitoring goal configuration to API clients. Coded fields are paired with
 * display fields: monitorCycleKey with monitorCycleValue, state with stateValue, and positionId
 * with positionName. Cycle bounds serialize as year-month-day dates, while cycleDateValue carries
 * the period as text. The goal's detail rows travel as a fastjson JSONArray, and the MyBatis-Plus
 * JacksonTypeHandler named on that field converts the array to and from JSON text when the field
 * is mapped to a column.
 */
package com.valdanix.cloud.zhsw.putian.dto.cctv;

import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper includes the inherited tenant DTO fields in equals and hashCode, so two views with
 * equal goal data but different base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CctvMonitorGoalConfigVo extends AbstractBaseTenantDTO<Object> {

    /**
     * 目标名称
     */
    @Schema(description = "监测目标名称")
    private String goalName;

    /**
     * 监测周期 CctvCycleTypeEnum
     */
    @Schema(description = "监测周期 CctvCycleTypeEnum")
    private String monitorCycleKey;

    /**
     * 监测周期
     */
    @Schema(description = "监测周期 CctvCycleTypeEnum")
    private String monitorCycleValue;

    /**
     * 期号
     */
    @Schema(description = "期号")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate cycleStartDate;


    /**
     * 期号
     */
    @Schema(description = "期号")
    private String cycleDateValue;

    /**
     * 期号
     */
    @Schema(description = "期号")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate cycleEndDate;

    /**
     * 期号
     */
    @Schema(description = "期号")
    private String halfYearTypeKey;

    /**
     * 片区Id
     */
    @Schema(description = "片区Id")
    private String positionId;

    /**
     * 片区名称
     */
    @Schema(description = "片区名称")
    private String positionName;

    /**
     * 目标公里数
     */
    @Schema(description = "目标公里数")
    private Double targetKilometres;

    /**
     * 目标状态 CctvMonitorGoalStateEnum
     */
    @Schema(description = "目标状态 CctvMonitorGoalStateEnum")
    private String state;

    /**
     * 目标状态 CctvMonitorGoalStateEnum
     */
    @Schema(description = "目标状态 CctvMonitorGoalStateEnum")
    private String stateValue;

    /**
     * This is a boxed Integer, so it stays null when unset, whereas an int would read as 0.
     */
    @Schema(description = "完成数量")
    private Integer completedQuantity;

    /**
     * This is also boxed and nullable. Any ratio built from completedQuantity and targetQuantity
     * must first handle a null or zero target.
     */
    @Schema(description = "目标数量")
    private Integer targetQuantity;

    /**
     * 监测明细
     */
    @Schema(description = "监测明细")
    @TableField(typeHandler = JacksonTypeHandler.class)
    private JSONArray goalDetailList;
}
