/*
 * Payload for ending a patrol: the patrol record id plus the end position, duration and distance;
 * Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "结束巡查dto")
public class PatrolEndDTO implements Serializable {

    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "巡查记录id")
    private String taskPatrolId;
    /**
     * These are boxed types, so the numeric fields stay null when the client omits them.
     */
    @Schema(description = "持续时长")
    private Integer duration;
    @Schema(description = "结束经度")
    private Double endLon;
    @Schema(description = "结束纬度")
    private Double endLat;
    @Schema(description = "结束位置")
    private String address;
    @Schema(description = "巡查里程")
    private Double distance;
}
