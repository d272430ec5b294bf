/*
 * Describes one historical rainfall event: its code, start time, duration, frequency, rainfall
 * totals, similarity and the effects it had. startTime is written and read as text in the pattern
 * yyyy-MM-dd HH:mm:ss, so input with a T separator or fractional seconds does not match. Generated
 * equals also checks BaseDTO fields and compares rainfallEffects element by element in order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 历史降雨
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class HistoricalRainfallDTO extends BaseDTO {
    @Schema(description = "编号")
    private String code;

    @Schema(description = "降雨开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @Schema(description = "历时（分钟）")
    private Integer duration;

    @Schema(description = "频率（几年一遇）")
    private Integer frequency;

    @Schema(description = "累计雨量（mm）")
    private Integer totalRainfall;

    @Schema(description = "最大小时雨量（mm）")
    private Integer maxHourRainfall;

    /**
     * similarity is an Integer, so only whole percentages fit; a value such as 87.5 cannot be
     * stored.
     */
    @Schema(description = "相似度(%)")
    private Integer similarity;

    @Schema(description = "降雨影响")
    private List<RainfallEffectDTO> rainfallEffects;
}
