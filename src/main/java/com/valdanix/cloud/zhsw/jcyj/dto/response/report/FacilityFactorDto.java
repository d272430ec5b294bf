/*
 * Response DTO grouping a facility's id and name with its electric-quantity monitor factors;
 * Lombok @Data supplies accessors and equality.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施因子dto
 */
@Data
@Schema(description = "设施因子dto")
public class FacilityFactorDto {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * No initializer, so this stays null until set.
     */
    @Schema(description = "电量因子列表")
    private List<MonitorFactorSdkDTO> electricQuantityFactors;

}
