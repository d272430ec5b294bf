/*
 * Monthly factor report payload made of dynamic column headers, data rows and total rows, with
 * totals using the same row type as the data rows.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description 因子月报DTO
 */
@Data
@Schema(description = "因子月报DTO")
public class FactorMonthReportDTO {

    @Schema(description = "动态表头部分")
    private List<FactorRealtimeTitleDTO> titles;

    @Schema(description = "数据行")
    private List<FactorMonthReportRowDTO> rows;

    @Schema(description = "总计部分")
    private List<FactorMonthReportRowDTO> aggregates;
}
