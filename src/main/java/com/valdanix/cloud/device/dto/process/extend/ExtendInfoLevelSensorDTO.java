/*
 * Lombok data holder for a level-sensor extension, holding a factor's ID, name and current value
 * along with the total level height.
 */
package com.valdanix.cloud.device.dto.process.extend;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @class:ExtendInfoLevelSensorDTO
 * @descripe 液位因子
 */
@Data
public class ExtendInfoLevelSensorDTO {
    @Schema(description = "液位因子ID")
    private String factorId;

    /**
     * Generated equals compares BigDecimal scale, so heights of 1.0 and 1.00 are not equal.
     */
    @Schema(description = "液位总高度")
    private BigDecimal totalHeight;

    @Schema(description = "液位因子名称")
    private String factorName;

    @Schema(description = "液位因子值")
    private BigDecimal factorData;
}
