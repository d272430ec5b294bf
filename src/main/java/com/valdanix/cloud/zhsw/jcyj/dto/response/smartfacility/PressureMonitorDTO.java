/*
 * Reports inlet and outlet pressure for one facility, each held as a factor-value object from the
 * device SDK rather than as a bare number.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @ClassName PressureMonitorDTO
 * @Description 压力检测
 **/
@Data
public class PressureMonitorDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Either pressure stays null until it is set.
     */
    @Schema(description = "进水压力")
    private FactorValueSdkDTO inPressure;

    @Schema(description = "出水压力")
    private FactorValueSdkDTO outPressure;
}
