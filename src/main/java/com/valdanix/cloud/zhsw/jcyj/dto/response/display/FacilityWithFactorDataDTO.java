/*
 * Pairs one facility with its list of factor values for display responses; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 设施和设施数据
 **/
@Data
@Schema(description="设施和设施数据")
public class FacilityWithFactorDataDTO {

    @Schema(description="设施")
    private FacilityDTO facilityDTO;

    @Schema(description="因子数据")
    private List<FactorValueSdkDTO> factorValueList;

}
