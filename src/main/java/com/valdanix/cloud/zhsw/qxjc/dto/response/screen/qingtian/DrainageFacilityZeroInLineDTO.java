/*
 * Holds the screen's zero-direct-discharge figures for drainage facilities: survey progress for
 * the rainwater and sewage networks, plus the total length and the renovated and repaired lengths
 * in kilometres. Every value is a BigDecimal, so fractional lengths keep their exact decimal
 * scale.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@Schema(description = "青田大屏排水设施零直排成效")
public class DrainageFacilityZeroInLineDTO implements Serializable {

    @Schema(description = "雨水管网普查进度")
    private BigDecimal ysGeneralInvestigationCount;

    @Schema(description = "污水管网普查进度")
    private BigDecimal wsGeneralInvestigationCount;

    @Schema(description = "管网总长km")
    private BigDecimal total;

    @Schema(description = "雨水已改造km")
    private BigDecimal ysModified;

    @Schema(description = "雨水已修复km")
    private BigDecimal ysFixed;

    @Schema(description = "污水已改造km")
    private BigDecimal wsModified;

    @Schema(description = "污水已修复km")
    private BigDecimal wsFixed;
}
