/*
 * Gathers criteria for device warning statistics: tenant, facility, time granularity and a current
 * period, plus a previous period and an isLast flag.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceWarnStatisticQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "所属设施类型")
    private String facilityId;

    @Schema(description = "基础设施类型code")
    private String facilityTypeCode;

    /**
     * Boxed Integer, so it can be null; the description lists 1 day, 2 month and 3 year.
     */
    @Schema(description = "时间类型 1日2月3年")
    private Integer timeType;

    @Parameter(description = "开始时间")
    private String startTime;

    @Parameter(description = "结束时间")
    private String endTime;

    /**
     * Previous-period bounds are kept as strings, like the current period.
     */
    @Parameter(description = "上个周期开始时间")
    private String lastStartTime;

    @Parameter(description = "上个周期结束时间")
    private String lastEndTime;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @Parameter(description = "是否查询上周期")
    private Boolean isLast;
}
