/*
 * Carries the two keys for a check of work objects: the task record and the parent work object.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查对象核验
 */
@Data
@Schema(description = "巡查对象核验")
public class VerificationQcDTO {

    @Schema(description = "任务记录id")
    private String taskRecordId;

    @Schema(description = "上级作业对象id")
    private String parentJobObjectId;
}
