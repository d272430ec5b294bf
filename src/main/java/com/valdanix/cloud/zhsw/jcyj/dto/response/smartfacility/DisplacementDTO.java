/*
 * Pairs a facility's id and name with three factor readings (today's cumulative flow,
 * instantaneous flow and liquid level) for a response; @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 设施流量与液位参数
 */
@Data
public class DisplacementDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Measured in tonnes, as the schema label states.
     */
    @Schema(description = "今日累计流量(吨)")
    private FactorValueSdkDTO todayFlowTotal;

    @Schema(description = "瞬时流量")
    private FactorValueSdkDTO flowReal;

    @Schema(description = "液位")
    private FactorValueSdkDTO level;

}
