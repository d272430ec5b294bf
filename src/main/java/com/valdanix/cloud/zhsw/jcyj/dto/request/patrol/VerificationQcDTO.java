/*
 * Request body holding a task record id and a parent job object id, with accessors and equality
 * generated by Lombok @Data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class VerificationQcDTO {
    @Schema(description = "任务id")
    private Integer taskRecordId;

    @Schema(description = "父作业对象id")
    private Integer parentJobObjectId;
}
