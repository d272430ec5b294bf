/*
 * Save/update payload for a stormwater network model run: a name, the rainfall start time, the
 * maximum hourly rainfall, a duration, a peak ratio, a status flag and an access token.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 雨水管网模型保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StormwaterModelSaveUpdateDTO extends BaseDTO {
    @Schema(description = "名称")
    private String name;

    /**
     * Read and written in JSON as text in the yyyy-MM-dd HH:mm:ss pattern.
     */
    @Schema(description = "降雨开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @Schema(description = "最大小时雨量（mm）")
    private Integer maxHourRainfall;

    /**
     * Whole minutes, so a two-hour storm is 120.
     */
    @Schema(description = "历时（分钟）")
    private Integer duration;

    @Schema(description = "雨峰系数")
    private Double peakRatio;

    @Schema(description = "状态")
    private Boolean status;

    @Schema(description = "访问令牌")
    private String token;
}
