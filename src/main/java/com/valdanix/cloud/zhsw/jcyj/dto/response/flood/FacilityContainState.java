/*
 * Facility as shown on a patrol map, with its geometry, the job object tied to it, a flag for
 * unfinished patrols and an integer signal.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.flood;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设施巡查状态
 */
@Data
@Schema(description = "设施巡查状态")
public class FacilityContainState {

    @Schema(description = "设施id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "作业对象id")
    private String jobObjectId;

    /**
     * This is a boxed Boolean, so it may be null as well as true or false.
     */
    @Schema(description = "是否有未完成巡查")
    private Boolean isPatrolUnfinish;

    @Schema(description = "信号")
    private Integer signal;
}
