/*
 * Response shape for one patrol run record, bundling job object info and task details with state,
 * patrol type, distance and duration; Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class RunRecordDTO {
    @Schema(description = "任务id")
    private String recordId;

    @Schema(description = "作业对象信息")
    private JobObjectInfoDTO jobInfos;

    /**
     * Held as a bare Integer code; no value meanings are given here, unlike patrolRecordState.
     */
    @Schema(description = "状态")
    private Integer isOver;

    @Schema(description = "任务详情")
    private TaskDetailDTO recordInfo;

    @Schema(description = "巡检类型")
    private Integer patroType;
    @Schema(description = "巡查状态 1进行中 2.暂停 3.结束")
    private Integer patrolRecordState;
    @Schema(description = "未结束巡查的里程")
    private Double distance;
    @Schema(description = "未结束巡查的时长")
    private Long duration;

}
