/*
 * Describes one facility's water level for display. It holds the current level, the warning and
 * guaranteed thresholds, the amounts above each threshold, and the alarm level's number, colour,
 * description and name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterLevelDTO {
    @Schema(description = "设施id")
    private String id;
    @Schema(description = "设施名称")
    private String name;
    /**
     * These five level figures start at 0, so a new instance reports 0 rather than null for any
     * figure that is not set.
     */
    @Schema(description = "水位")
    private Double value = 0D;
    @Schema(description = "警戒水位")
    private Double warning = 0D;
    @Schema(description = "保证水位")
    private Double insuring = 0D;
    @Schema(description = "超警戒水位")
    private Double overWarning = 0D;
    @Schema(description = "超保证水位")
    private Double overInsuring = 0D;
    @ApiModelProperty("报警等级颜色")
    private String alarmLevelColor;
    @ApiModelProperty("报警等级")
    private Integer alarmLevel;
    @ApiModelProperty("报警等级名称")
    private String alarmLevelDesc;
    @ApiModelProperty("报警等级命名")
    private String alarmLevelName;

}
