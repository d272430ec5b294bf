/*
 * Holds the filter criteria for a daily car alarm report query: tenant and user, single car
 * identifiers, sets of car, unit, class, grade and division IDs, an inclusive-named start/end
 * report date pair, and the caller's permission scopes; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class DailyReportCarAlarmQueryDTO {

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "用户ID")
    private String userId;
    /**
     * 自编号
     */
    @ApiModelProperty(value = "自编号")
    private String innerCode;
    /**
     * 车牌号
     */
    @ApiModelProperty(value = "车牌号")
    private String carCode;
    /**
     * Sets mean a repeated ID is stored once; a null set and an empty set are distinct values
     * here.
     */
    @ApiModelProperty(value = "车辆ID集合")
    private Set<String> carIds;
    @ApiModelProperty(value = "使用单位ID集合")
    private Set<String> useUnitIds;
    @ApiModelProperty(value = "所属单位ID集合")
    private Set<String> belongUnitIds;
    @ApiModelProperty(value = "车辆类别ID")
    private Set<String> carClassIds;
    @ApiModelProperty(value = "车辆种类ID")
    private Set<String> carGradeIds;
    /**
     * Class and grade are held both as IDs and as codes, and nothing here keeps the two forms
     * consistent.
     */
    @ApiModelProperty(value = "车辆类别codes")
    private Set<String> carClassCodes;
    @ApiModelProperty(value = "车辆种类codes")
    private Set<String> carGradeCodes;
    @ApiModelProperty(value = "行政区划ids")
    private Set<String> divisionIds;
    /**
     * 开始日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "开始日期")
    private LocalDate reportDateStart;
    /**
     * 结束日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "结束日期")
    private LocalDate reportDateEnd;
    /**
     * Permission scopes are kept apart from the user-chosen filter sets above, such as
     * divisionIds.
     */
    @ApiModelProperty(value = "人员区域权限")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty(value = "人员使用部门权限")
    private Set<String> permissionUseDeptIds;
    @ApiModelProperty(value = "人员所属部门权限")
    private Set<String> permissionBelongDeptIds;
}
