/*
 * Search criteria for the pipe network cockpit: tenant, user and facility filters, a time type
 * code, and start and end times carried as unparsed strings.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 管网驾驶舱查询
 */
@Data
public class NetWorkCockpitSearchDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
