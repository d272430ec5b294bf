/*
 * Pairs a facility and one of its devices with pump status, current and voltage readings; Lombok
 * @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PumpOperationStatusDTO {
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备名称")
    private String deviceName;

    /**
     * Status, current and voltage all use FactorValueSdkDTO, so each arrives as the SDK's factor
     * value object rather than a bare number.
     */
    @Schema(description = "泵站状态")
    private FactorValueSdkDTO pumpStatus;

    @Schema(description = "电流")
    private FactorValueSdkDTO current;

    @Schema(description = "电压")
    private FactorValueSdkDTO voltage;
}
