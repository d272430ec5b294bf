/*
 * Payload for starting a patrol under a task record and a job object, with the start coordinates
 * and address; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "开始巡查dto")
public class PatrolStartDTO implements Serializable {

    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "任务记录id")
    private String taskId;
    @Schema(description = "父对象id")
    private String jobObjectId;
    /**
     * Longitude and latitude are separate nullable Doubles, and nothing here checks their range.
     */
    @Schema(description = "开始经度")
    private Double startLon;
    @Schema(description = "开始纬度")
    private Double startLat;
    @Schema(description = "开始位置")
    private String address;
}
