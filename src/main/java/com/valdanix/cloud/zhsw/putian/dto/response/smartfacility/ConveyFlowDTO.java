/*
 * Carries today's inflow and outflow totals as Double values together with lists of inflow and
 * outflow factor readings; @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ConveyFlowDTO {
    /**
     * This is a boxed Double, so it stays null unless it is set.
     */
    @Schema(description = "今日进水量")
    private Double todayInTotal;

    @Schema(description = "今日出水量")
    private Double todayOutTotal;

    @Schema(description = "进水流量")
    private List<FactorValueLiteSdkDTO> inFactorValues;

    @Schema(description = "出水流量")
    private List<FactorValueLiteSdkDTO> outFactorValues;
}
