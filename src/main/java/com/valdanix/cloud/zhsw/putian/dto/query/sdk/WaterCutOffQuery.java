/*
 * Holds the filters for a water cut-off query: a start-time range and a type.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 停水 组件
 */
@Data
public class WaterCutOffQuery {

    /**
     * The range bounds are plain strings and are not parsed here.
     */
    @Schema(description = "开始时间Begin")
    private String startTimeBegin;

    @Schema(description = "开始时间end")
    private String startTimeEnd;

    @Schema(description = "类型")
    private String type;

}
