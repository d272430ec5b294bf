/*
 * One report row: a row label plus per-column day data keyed by string.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "因子年报行数据DTO")
public class FactorYearReportRowDTO {
    @Schema(description = "日期/时间等")
    private String rowKey;
    /**
     * Starts as an empty HashMap, so entries can be put on a new row without a null check.
     */
    @Schema(description = "数据map")
    private Map<String, FactorRealtimeDayDataDTO> dataMap = new HashMap<>();
}
