/*
 * Carries a task filter by name plus the coordinate system requested for returned geometry.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "示例任务查询")
public class TaskQueryDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "返回坐标系")
    private String coordinateType;
}
