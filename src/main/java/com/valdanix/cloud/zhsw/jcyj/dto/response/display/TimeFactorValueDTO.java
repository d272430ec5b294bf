/*
 * Pairs one moment, held as text, with the factor values recorded at that moment.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * @description 时间因子数据
 */
@Data
@Schema(description = "时间因子数据")
public class TimeFactorValueDTO {

    @Schema(description = "时间")
    private String timeStr;

    /**
     * Each map entry holds one SDK factor-value object under a String key.
     */
    @Schema(description = "数据")
    private Map<String, FactorValueLiteSdkDTO> data;

}
