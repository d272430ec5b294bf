/*
 * One job object attached to a patrol task, with its id, name and an integer completion flag.
 */
package com.valdanix.zhsw.xcgl.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理服务：任务巡检对象
 */
@Data
public class TaskObjectDetailDTO {
    @Schema(description = "巡检对象id")
    private String jobObjectId;

    @Schema(description = "巡检对象名称")
    private String jobObjectName;

    @Schema(description = "是否完成")
    private Integer isOver;
}
