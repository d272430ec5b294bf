/*
 * Holds the counts and totals for a screen's basic-info panel. Lombok @Data supplies the
 * accessors, and every field is a boxed type that stays null until set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;

@Data
@Schema(description = "南华大屏基础信息")
public class ComprehensiveControlBasicInfoStatisticDTO {

    @Schema(description = "雨水管线数量")
    private Integer ysLineCount;

    /**
     * Lengths and treatment capacity use BigDecimal, while counts use Integer.
     */
    @Schema(description = "雨水管线长度 km")
    private BigDecimal ysLineLength;

    @Schema(description = "污水管线数量")
    private Integer wsLineCount;

    @Schema(description = "污水管线长度 km")
    private BigDecimal wsLineLength;

    @Schema(description = "窨井个数")
    private Integer pointCount;

    @Schema(description = "泵站个数")
    private Integer pumpStationCount;

    @Schema(description = "监测设备个数")
    private Integer deviceCount;

    @Schema(description = "污水厂数量")
    private Integer sewageFactoryCount;

    @Schema(description = "污水厂处理能力")
    private BigDecimal sewageTreatmentDesign;
}
