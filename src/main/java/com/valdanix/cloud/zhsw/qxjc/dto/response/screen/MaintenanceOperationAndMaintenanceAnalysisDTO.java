/*
 * Maintenance analysis result pairing a free-form indicator map with a list of name, count and
 * rate statistics.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 养护运维分析
 */
@Data
public class MaintenanceOperationAndMaintenanceAnalysisDTO {
    @Schema(description = "指标")
    private Map<String, Object> map;

    @Schema(description = "统计")
    private List<StatisticRateDTO> list;
}
