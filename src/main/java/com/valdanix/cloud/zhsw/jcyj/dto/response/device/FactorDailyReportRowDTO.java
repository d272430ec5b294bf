/*
 * Holds one factor daily report row, whose values are looked up by string key.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * @Description 因子日报行数据DTO
 */
@Data
@Schema(description = "因子日报行数据DTO")
public class FactorDailyReportRowDTO {
    @Schema(description = "日期/时间等")
    private String rowKey;
    /**
     * Starts as an empty HashMap, so a new row can take entries without a null check.
     */
    @Schema(description = "数据map")
    private Map<String, FactorValueLiteSdkDTO> dataMap = new HashMap<>();
}
