/*
 * Groups one area's monthly pump station operating indicators into production and underground pump
 * station rows, each group with its own total, plus the header pipe name. Both lists are null
 * until set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "泵站运行指标区域数据")
public class PumpWorkIndicatorMonthReportAreaDTO {

    @Schema(description = "区域id")
    private String areaId;

    @Schema(description = "区域名称")
    private String areaName;

    @Schema(description = "生产泵站列表")
    private List<PumpWorkIndicatorMonthReportRowDTO> productPumpStationList;

    @Schema(description = "总管名称")
    private String headerPipe;

    @Schema(description = "地埋泵站列表")
    private List<PumpWorkIndicatorMonthReportRowDTO> undergroundPumpStationList;

    /**
     * The two totals use the same row type as the station lists, so a total carries the same
     * fields as a station row.
     */
    @Schema(description = "生产合计")
    private PumpWorkIndicatorMonthReportRowDTO productPumpStationTotal;

    @Schema(description = "地埋合计")
    private PumpWorkIndicatorMonthReportRowDTO undergroundStationTotal;
}
