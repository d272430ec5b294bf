/*
 * Groups the factor readings collected at one point in time under a time string, with Lombok
 * generating the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class FacilityFactorCollectFrequencyValueDTO {

    private String time;

    @Schema(description = "历史数据")
    private List<FactorValueLiteSdkDTO> factorValueLites;
}
