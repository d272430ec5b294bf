/*
 * Response for GIS infrastructure data: separate counts of normal, faulty, offline and warning
 * devices, plus a list of device readings in the SDK's factor-value type.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 基础设施信息
 *
 */
@Data
public class GisBasicDeviceDTO {

    @Schema(description = "正常数量")
    private Long normalCount;

    @Schema(description = "故障数量")
    private Long faultCount;

    @Schema(description = "离线数量")
    private Long offLineCount;

    @Schema(description = "预警数量")
    private Long warningCount;

    /**
     * Readings reuse the SDK type directly rather than being copied into a local DTO.
     */
    @Schema(description = "设备数据")
    private List<FactorValueSdkDTO> basicDeviceValue;

}
