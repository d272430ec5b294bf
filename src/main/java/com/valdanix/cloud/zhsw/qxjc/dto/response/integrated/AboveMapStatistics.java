/*
 * Holds the figures shown above the dashboard map; Lombok @Data generates accessors, equality and
 * toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "综合驾驶舱地图上方统计dto")
@Data
public class AboveMapStatistics {


    @Schema(description = "制水能力")
    private Double waterProductionCapacity;

    @Schema(description = "排污能力")
    private Double blowdownCapacity;

    /**
     * Boxed Integer, so unset means null.
     */
    @Schema(description = "供水人口")
    private Integer supplyWaterPeople;


}
