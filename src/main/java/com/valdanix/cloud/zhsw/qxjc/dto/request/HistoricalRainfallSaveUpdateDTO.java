/*
 * Holds the fields for saving or updating a historical rainfall record; Lombok's equals and
 * hashCode also include the fields inherited from BaseDTO because callSuper is true.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

/**
* @description: 历史降雨记录保存dto
**/
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "历史降雨保存dto")
public class HistoricalRainfallSaveUpdateDTO extends BaseDTO {
    @Schema(description = "降雨开始时间")
    @NotNull(message = "降雨开始时间不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime startTime;
    @Schema(description = "历时（分钟）")
    @NotNull(message = "历时不能为空")
    private Integer duration;
    @Schema(description = "频率（几年一遇）")
    @NotNull(message = "频率不能为空")
    private Integer frequency;
    @Schema(description = "累计雨量（mm）")
    @NotNull(message = "累计雨量不能为空")
    private Integer totalRainfall;
    @Schema(description = "最大小时雨量（mm）")
    @NotNull(message = "最大小时雨量不能为空")
    private Integer maxHourRainfall;
}
