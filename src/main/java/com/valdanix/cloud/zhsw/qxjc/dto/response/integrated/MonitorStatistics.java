/*
 * Online and total counts of pressure, flow and water-quality monitoring points for the map, in a
 * Lombok @Data bean.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "地图监测点统计dto")
public class MonitorStatistics {

    /**
     * Each counter starts at 0 rather than null, so a category without points still reports zero.
     */
    @Schema(description = "压力监测点在线数")
    private Integer pressureOnline = 0;

    @Schema(description = "压力监测点总数")
    private Integer pressureTotal = 0;

    @Schema(description = "流量监测点在线数")
    private Integer flowOnline = 0;

    @Schema(description = "流量监测点总数")
    private Integer flowOnTotal = 0;

    @Schema(description = "水质监测点在线数")
    private Integer waterQualityOnline = 0;

    @Schema(description = "水质监测点总数")
    private Integer waterQualityTotal = 0;
}
