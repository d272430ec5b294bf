/*
 * Holds the filters for querying facility factor warnings: tenant, facility, device, monitoring,
 * alarm-type and time-range criteria, added to the fields inherited from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors and equality, and callSuper = true makes equals and hashCode also
 * compare the inherited BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施数据查询dto")
public class FactorWarnQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    @Parameter(description = "设施分类 1泵站 2闸站 3监测站点")
    private String facilityCategory;

    /**
     * Category, facility, factor code and monitor item each come as a single value and as a set,
     * and this class does not decide which applies when both are given.
     */
    @Parameter(description = "设施分类集合")
    private Set<String> facilityCategories;

    @Parameter(description = "基础设施id")
    private String facilityId;

    @Parameter(description = "设备id")
    private String deviceId;

    @Parameter(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Parameter(description = "监测类型id")
    private String monitorTypeId;

    @Parameter(description = "监测项目id")
    private String monitorItemId;

    @Parameter(description = "因子编码")
    private String factorCode;

    @Parameter(description = "因子编码集合")
    private Set<String> factorCodes;

    @Parameter(description = "报警类型 1 数据报警 2设备故障报警 3设备离线报警")
    private Integer alarmType;

    @Parameter(description = "对比类型 1同比 2环比")
    private Integer compareType;

    @Parameter(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * The times are plain strings with no format or ordering check here.
     */
    @Parameter(description = "报警开始时间")
    private String startTime;

    @Parameter(description = "报警结束时间")
    private String endTime;

    @Parameter(description = "预警状态 OCCURRING-发生中 OVER-已结束 ")
    private String alarmStatus;

    /**
     * This is a Boolean wrapper, so it can be null as well as true or false.
     */
    @Parameter(description = "是否仅查询全部 true 是 false 否")
    private Boolean isTotal;

    @Parameter(description = "是否需要统计设备预警 1需要 其他不需要")
    private Integer isHaveDeviceAlarm;

    /**
     * 1，风情，2雨情
     */
    @Parameter(description = "类型 1风情 2雨情")
    private Integer type;

    @ApiModelProperty("监测类型Code")
    private String monitorTypeCode;
    @ApiModelProperty("设备监测项目编码集合")
    private Set<String> monitorItemCodes;

    @ApiModelProperty("设备监测项目编码集合")
    private Set<String> monitorItemIds;

}
