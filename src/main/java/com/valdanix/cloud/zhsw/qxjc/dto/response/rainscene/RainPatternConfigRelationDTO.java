/*
 * Response data for one rain-pattern configuration relation. It pairs a configuration id with a
 * band of maximum hourly rainfall, given as start and end in whole millimetres, and a recurrence
 * period in years. Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 雨型配置关系 详情DTO
 */
@Schema(description = "雨型配置详情dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class RainPatternConfigRelationDTO extends BaseDTO {
    @Schema(description = "雨型配置id")
    private String configId;
    @Schema(description = "最大小时雨量（mm） 起始")
    private Integer maxHourRainfallStart;
    @Schema(description = "最大小时雨量（mm） 结束")
    private Integer maxHourRainfallEnd;
    @Schema(description = "重现期（年）")
    private Integer recurrencePeriod;
}
