/*
 * Holds the filters for pump station warning statistics as a Lombok data bean, with Swagger
 * annotations documenting each field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "泵站预警统计查询DTO")
public class WarningStatisticQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description =  "设施id")
    private String facilityId;

    @Schema(description = "时间类型 1.日 2.月 3.年")
    private Integer timeType;

    @Schema(description = "数据时间 0.数据 1.设备离线 2.故障")
    private Integer dataType;

    /**
     * Boxed Long, so an omitted time bound stays null rather than zero.
     */
    @Schema(description = "开始时间戳")
    private Long startTimeLong;

    @Schema(description = "结束时间戳")
    private Long endTimeLong;
}
