/*
 * Summarizes basic devices for a GIS view: a count for each state (normal, fault, offline,
 * warning) and the devices' factor readings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; the counts are boxed Long and stay
 * null until set.
 */
@Data
public class GisBasicDeviceDTO {
    /**
     * 正常数量
     */
    @Schema(description = "正常数量")
    private Long normalCount;

    /**
     * 故障数量
     */
    @Schema(description = "故障数量")
    private Long faultCount;

    /**
     * 离线数量
     */
    @Schema(description = "离线数量")
    private Long offLineCount;

    /**
     * 预警数量
     */
    @Schema(description = "预警数量")
    private Long warningCount;

    /**
     * 设备数据
     */
    @Schema(description = "设备数据")
    private List<FactorValueSdkDTO> basicDeviceValue;

}
