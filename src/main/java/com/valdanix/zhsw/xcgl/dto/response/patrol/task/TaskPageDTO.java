/*
 * A task record in the task package. It has the same fields as the patrol-package TaskPageDTO,
 * minus overState and isTransmit. Its job objects are the task-package TaskObjectDetailDTO.
 */
package com.valdanix.zhsw.xcgl.dto.response.patrol.task;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 巡查管理服务：任务记录（分页/列表项）
 */
@Data
public class TaskPageDTO {
    @Schema(description = "任务记录id")
    private String id;

    @Schema(description = "任务名称")
    private String name;

    @Schema(description = "作业类别 XJ-巡检 YH-养护")
    private String jobClass;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    @Schema(description = "状态")
    private String state;

    @Schema(description = "状态值")
    private Integer stateInt;

    @Schema(description = "巡检对象")
    private List<TaskObjectDetailDTO> objectInfos;
}
