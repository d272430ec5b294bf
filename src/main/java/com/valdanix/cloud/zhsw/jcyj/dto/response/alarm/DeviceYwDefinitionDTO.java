/*
 * Per-device threshold response holding a device id and two lists of Double levels; neither list
 * is initialized here, so both stay null until set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设备溢流阈值DTO
 *
 */
@Data
@Schema(description = "设备溢流配置阈值DTO")
public class DeviceYwDefinitionDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "高液位")
    private List<Double> gyw;

    @Schema(description = "溢流液位")
    private List<Double> ylyw;
}
