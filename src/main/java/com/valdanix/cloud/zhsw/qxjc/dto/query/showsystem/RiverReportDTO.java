/*
 * One river report row: the id, code, year and time as text, with rainfall and water level as
 * nullable Doubles. These rows fill RiverDTO and DateContrastDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 河道降雨量报表数据
 */
@Data
public class RiverReportDTO {
    @Schema(description = "主键")
    private String id;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "年份")
    private String year;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "降雨量")
    private Double rainfall;

    @Schema(description = "水位")
    private Double waterLevel;
}
