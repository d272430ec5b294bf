/*
 * Query for total treatment volume across plants, stations and network for one tenant, with a
 * query type code, a time type code and string time bounds.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 厂站网总体处理量查询
 */
@Data
public class OverallDealQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "查询类型")
    private Integer type;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
