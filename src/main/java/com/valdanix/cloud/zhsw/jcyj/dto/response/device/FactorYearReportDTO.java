/*
 * Shapes a yearly factor report as a table: titles give the dynamic column headers, rows hold the
 * data lines, and aggregates hold total lines.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "因子年报DTO")
public class FactorYearReportDTO {
    @Schema(description = "动态表头部分")
    private List<FactorRealtimeTitleDTO> titles;
    @Schema(description = "数据行")
    private List<FactorYearReportRowDTO> rows;
    /**
     * Totals reuse the ordinary row type, so they render with the same columns as the data rows.
     */
    @Schema(description = "总计部分")
    private List<FactorYearReportRowDTO> aggregates;
}
