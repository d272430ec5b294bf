/*
 * Response bean for one plant: name, today's supply and its percentage share, all held as Strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class DailySupplyWaterDTO {
    @Schema(description = "水厂名称")
    private String name;

    @Schema(description = "今日供水量")
    private String supplyWater;

    @Schema(description = "供水量百分比")
    private String supplyWaterPer;
}
