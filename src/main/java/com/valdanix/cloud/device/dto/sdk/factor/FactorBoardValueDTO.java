/*
 * Carries one factor's reading, raw and formatted, as string fields; DeviceValueMapDTO keys these
 * by string in its factorValues map.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FactorBoardValueDTO {
    /**
     * 因子ID
     */
    @Schema(description = "因子ID")
    private String factorId;

    /**
     * 监测项目
     */
    @Schema(description = "监测项目")
    private String monitorItemId;

    /**
     * 采集值
     */
    @Schema(description = "采集值")
    private String value;

    /**
     * 采集值格式化
     */
    @Schema(description = "采集值格式化")
    private String formatValue;
}
