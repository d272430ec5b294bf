/*
 * Carries one row of a river report that compares upstream and downstream rainfall and water level
 * at one time, with every value held as text.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 河道降雨量报表对比数据
 **/
@Schema(description = "河道降雨量报表对比数据")
@Data
public class RiverReportContrastDTO {

    @Schema(description = "主键")
    private String id;

    /**
     * Time is a plain string, so its format is set by whoever fills it and nothing here parses or
     * checks it.
     */
    @Schema(description = "时间")
    private String time;

    @Schema(description = "上游降雨量")
    private String upstreamRainfall;

    @Schema(description = "下游降雨量")
    private String downstreamRainfall;

    @Schema(description = "上游水位")
    private String upstreamLevel;

    @Schema(description = "下游水位")
    private String downstreamLevel;
}
