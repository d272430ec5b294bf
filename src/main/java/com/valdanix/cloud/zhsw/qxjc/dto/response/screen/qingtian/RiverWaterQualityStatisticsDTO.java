/*
 * Pairs a time label, kept as a String, with a water-quality level for river statistics.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class RiverWaterQualityStatisticsDTO {

    @Schema(description = "时间")
    private String dataTime;

    @Schema(description = "水质等级")
    private Integer level;
}
