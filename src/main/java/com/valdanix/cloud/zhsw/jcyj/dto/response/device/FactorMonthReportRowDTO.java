/*
 * One report row: a date or time label plus string-keyed day data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * @description 因子月报行数据DTO
 */
@Data
@Schema(description = "因子月报行数据DTO")
public class FactorMonthReportRowDTO {

    @Schema(description = "日期/时间等")
    private String rowKey;

    /**
     * Starts as an empty HashMap, so a new row accepts entries without a null check.
     */
    @Schema(description = "数据map")
    private Map<String,FactorRealtimeDayDataDTO> dataMap = new HashMap<>();
}
