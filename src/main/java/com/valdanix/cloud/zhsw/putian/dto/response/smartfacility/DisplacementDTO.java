/*
 * Describes one facility's flow readings: today's cumulative flow, the instantaneous flow and the
 * level. Each reading is a full factor-value object rather than a bare number, and @Data generates
 * the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DisplacementDTO {

    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "今日累计流量(吨)")
    private FactorValueSdkDTO todayFlowTotal;

    @Schema(description = "瞬时流量")
    private FactorValueSdkDTO flowReal;

    @Schema(description = "液位")
    private FactorValueSdkDTO level;
}
