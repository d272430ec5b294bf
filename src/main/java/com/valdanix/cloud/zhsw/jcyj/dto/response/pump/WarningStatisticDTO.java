/*
 * Summarises pump station warnings as counts per key in dataMap, plus a total count and a
 * period-over-period rate.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "泵站预警统计DTO")
public class WarningStatisticDTO {

    @Schema(description = "数据map")
    private Map<String, Integer> dataMap;

    @Schema(description = "总数")
    private Integer count;

    /**
     * Unlike the Double rates in PumpStationDataDTO, this rate is held as a String.
     */
    @Schema(description = "环比")
    private String rate;

}
