/*
 * Holds one facility's factor readings together with the limit-check flags and a standard value,
 * with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description 设施的因子数据
 */
@Data
public class FacilityFactoryValueDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "因子数据")
    private List<FactorValueSdkDTO> factorValues;

    /**
     * Both limit flags start as false, so they serialize as false unless a caller sets them.
     * Because they are wrapper Booleans, Lombok names their getters getIsUpperLimit and
     * getIsLowerLimit.
     */
    @Schema(description = "是否超上限")
    private Boolean isUpperLimit = false;

    @Schema(description = "是否低下限")
    private Boolean isLowerLimit = false;

    @Schema(description = "标准值")
    private String standardValue;
}
