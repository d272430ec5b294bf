/*
 * Carries the filter criteria for querying CCTV monitoring goal configurations, bound from a
 * request through the Jackson and Swagger annotations. The goal state can be given as one value in
 * state or as several values in stateList. The cycle can be given as a single cycleDate or as a
 * cycleStartDate and cycleEndDate pair, each read as a day-only year-month-day string.
 */
package com.valdanix.cloud.zhsw.putian.dto.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper makes equality also
 * compare the inherited tenant DTO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CctvMonitorGoalConfigQueryDto extends AbstractBaseTenantDTO<Object> {

    /**
     * A Set, so repeated ids in the incoming JSON collapse into one entry.
     */
    @Schema(description = "ids")
    private Set<String> ids;

    /**
     * 目标名称
     */
    @Schema(description = "监测目标名称")
    private String goalNameLike;

    /**
     * 监测周期 CctvCycleTypeEnum
     */
    @Schema(description = "监测周期")
    @Column(columnDefinition = "varchar(50) not null comment '监测周期 CctvCycleTypeEnum'")
    private String monitorCycleKey;

    /**
     * 期号
     */
    @Schema(description = "期号")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate cycleDate;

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
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate cycleEndDate;

    /**
     * 片区Id
     */
    @Schema(description = "片区Id")
    private String positionId;

    /**
     * 目标状态 CctvMonitorGoalStateEnum
     */
    @Schema(description = "目标状态 CctvMonitorGoalStateEnum")
    private List<String> stateList;

    /**
     * 目标状态 CctvMonitorGoalStateEnum
     */
    @Schema(description = "目标状态 CctvMonitorGoalStateEnum")
    private String state;


}
