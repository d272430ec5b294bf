/*
 * Request to turn one alarm record into a work order: primaryId names the alarm record, and
 * tenantId and userId give the tenant and the acting user.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警转工单
 */
@Data
@Schema(description = "报警转工单")
public class ZhswWorkOrderReportDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "报警记录id")
    private String primaryId;
}
