/*
 * Holds the query parameters for the information overview as a Lombok @Data bean extending
 * BaseQuery, so equals and hashCode also compare the inherited BaseQuery fields. No validation or
 * defaults are applied here, so any field may arrive null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "信息总览查询dto")
public class OverviewQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    /**
     * facilityCategory carries a single category and facilityCategories a set; nothing in this
     * class keeps the two consistent.
     */
    @Parameter(description = "1 泵站 2闸站 3监测站点")
    private String facilityCategory;

    @Parameter(description = "设施分类集合")
    private Set<String> facilityCategories;

    @Parameter(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Parameter(description = "报警类型 1 数据报警 2设备故障报警 3设备离线报警")
    private Integer alarmType;

    @Parameter(description = "对比类型 1同比 2环比")
    private Integer compareType;

    @Parameter(description = "是否查询当前")
    private Boolean isNow;

    @Parameter(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * The time bounds are plain strings, so their format is not checked here.
     */
    @Parameter(description = "报警开始时间")
    private String startTime;

    @Parameter(description = "报警时间")
    private String endTime;

    @Parameter(description = "预警状态 OCCURRING-发生中 OVER-已结束 ")
    private String alarmStatus;

    @Parameter(description = "是否仅查询全部 true 是 false 否")
    private Boolean isTotal;

    /**
     * Only the value 1 requests device alarm statistics; null or any other integer means no.
     */
    @Parameter(description = "是否需要统计设备预警 1需要 其他不需要")
    private Integer isHaveDeviceAlarm;
}
