/*
 * Pairs one facility with its factor values, forming a single slide of the monitoring carousel.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "供水监测--轮播")
public class WaterSupplyMonitorDetailDTO {

    @Schema(description = "设施")
    private FacilityDTO facility;

    @Schema(description = "因子信息")
    List<FactorValueSdkDTO> factorValues;
}
