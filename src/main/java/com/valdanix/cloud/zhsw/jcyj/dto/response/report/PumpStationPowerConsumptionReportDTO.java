/*
 * Top-level payload of the daily power consumption report: the facility factor list, data rows and
 * summary rows, which share one row type. Each list stays null until set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "泵站日电耗报表数据dto")
public class PumpStationPowerConsumptionReportDTO {

    @Schema(description = "设施因子列表")
    private List<FacilityFactorDto> facilityFactorDtos;

    @Schema(description = "数据行")
    private List<PumpStationPowerConsumptionRowDTO> dataRows;

    @Schema(description = "汇总行")
    private List<PumpStationPowerConsumptionRowDTO> summaryRows;
}
