/*
 * Gathers optional filters for querying consistency logs by tenant, user, business id, outer id,
 * type, status and time range, with page and size for paging.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "一致性日志查询")
public class ConsistencyLogQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "业务id")
    private String bizId;

    @Schema(description = "外部id")
    private String outerId;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "状态")
    private Integer status;

    /**
     * Start and end times are strings, so no format is checked here.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "页码")
    private Integer page;

    @Schema(description = "每页条数")
    private Integer size;
}
