/*
 * Lombok @Data row bean for a maintenance-plan completion statistics report: each row holds a
 * unit's day counts and plan-report date, plus search fields a client sends back to drill into
 * maintenance logs. It has no logic of its own, only generated accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>养护管理-养护计划完成统计报表</p>
 */
@Data
public class MaintenanceTaskStatisticsReportVO {

    @Schema(description = "养护类型名称")
    private String yhTypeName;

    @Schema(description = "养护单位id")
    private String unitId;

    @Schema(description = "养护单位名称")
    private String unitName;

    @Schema(description = "养护计划上报日期")
    private String yhjhTime;

    /**
     * The three day counts are boxed Integers, so an unset count reads as null rather than zero.
     */
    @Schema(description = "应养护天数")
    private Integer yyh;

    @Schema(description = "日志填报天数")
    private Integer rztb;

    @Schema(description = "日志补交天数")
    private Integer rzbj;

    @Schema(description = "养护计划上报日期变色flag-1为红色")
    private String yhjhTimeFlag;

    @Schema(description = "养护日志穿透-查询条件-租户id")
    private String searchTenantId;

    @Schema(description = "养护日志穿透-查询条件-userId")
    private String searchUserId;

    @Schema(description = "养护日志穿透-查询条件-token")
    private String searchToken;

    @Schema(description = "养护日志穿透-查询条件-养护单位id")
    private String searchUnitId;

    @Schema(description = "养护日志穿透-查询条件-月份 yyyy-MM")
    private String searchMonth;

    /**
     * Boxed Integer, so any sort on this order number has to handle null.
     */
    @Schema(description = "部门排序号")
    private Integer deptOrderNum;
}
