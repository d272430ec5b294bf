/*
 * Holds the filters for a daily per-car mileage report query: tenant and user scope, car identity
 * and class, a date range, permission scopes and mileage bounds. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. Nothing here checks that the bounds are ordered.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 每日里程统计
 *
 */
@Data
public class DailyReportCarMileQueryDTO {
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("用户ID")
    private String userId;
    @ApiModelProperty("记录ID集合")
    private Set<String> ids;
    @ApiModelProperty("自编号")
    private String innerCode;
    @ApiModelProperty("车牌号")
    private String carCode;
    @ApiModelProperty("所属单位ID")
    private String belongUnitId;
    @ApiModelProperty("使用单位ID")
    private String useUnitId;
    @ApiModelProperty("车辆类别ID")
    private String carClassId;
    @ApiModelProperty("车辆类别IDs")
    private Set<String> carClassIds;
    @ApiModelProperty("车辆种类ID")
    private String carGradeId;
    @ApiModelProperty("车辆种类IDs")
    private Set<String> carGradeIds;
    @ApiModelProperty("车辆类别codes")
    private Set<String> carClassCodes;
    @ApiModelProperty("车辆种类codes")
    private Set<String> carGradeCodes;
    /**
     * Spring binds a year-month-day text parameter to this LocalDate, and dateEnd uses the same
     * pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("开始日期")
    private LocalDate dateStart;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("结束日期")
    private LocalDate dateEnd;
    @ApiModelProperty("人员区域权限")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty("人员部门权限")
    private Set<String> permissionDeptIds;
    @ApiModelProperty("行政区划ids")
    private Set<String> divisionIds;
    /**
     * The labels mark this bound as inclusive and sumMileageLt as exclusive, so together they
     * describe a half-open mileage range.
     */
    @ApiModelProperty("里程数>=")
    private BigDecimal sumMileageGte;
    @ApiModelProperty("里程数<")
    private BigDecimal sumMileageLt;

}
