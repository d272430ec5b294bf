/*
 * Reassigns one task record to another staff member: taskRecordId picks the record, staffId picks
 * the new assignee, and tenantId scopes both.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 任务转派
 */
@Data
@Schema(description = "任务转派")
public class PatrolTransmitDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "任务记录id")
    private String taskRecordId;

    @Schema(description = "转交给的人员id")
    private String staffId;
}
