/*
 * Holds one factor's readings at one facility over a collection period, with ids and names kept
 * alongside for display.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 因子采集周期数据DTO
 **/
@Data
@Schema(description = "因子采集周期数据DTO")
public class FactorCollectFrequencyDataDTO {

    @Schema(description = "因子id")
    private String  factorId;

    @Schema(description = "因子名称")
    private String  factorName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * One entry for each reading in the period, taken for the factor and facility named above.
     */
    @Schema(description = "周期数据")
    private List<TimeFactorValueDTO> factorValues;
}
