/*
 * Carries one historical data point as three strings: the factor measured, its time and its value.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 历史数据
 */
@Schema(description = "历史数据")
@Data
public class HisRainfallDataDTO {
    @Schema(description = "因子")
    private String factor;
    @Schema(description = "数据时间")
    private String dataTime;
    @Schema(description = "数据值")
    private String dataValue;
}
