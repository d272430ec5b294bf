/*
 * Carries counts and pipeline lengths for the full-process supervision panel of a screen overview.
 * Lombok adds a no-argument constructor and an all-arguments constructor whose parameter order
 * follows the field order below.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 青田大屏-资源总览-全流程监管-基础数据
 *
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "青田大屏资源总览全流程监管")
public class EnvironmentalManagementBasicInfoDTO implements Serializable {

    @Schema(description = "企业数量(排水户)")
    private Integer enterpriseCount;

    /**
     * Kilometres as BigDecimal, per the schema description, so metre values need converting before
     * they are set here.
     */
    @Schema(description = "雨水管线长度 km")
    private BigDecimal ysLineLength;

    @Schema(description = "污水管线长度 km")
    private BigDecimal wsLineLength;

    @Schema(description = "窨井个数")
    private Integer pointCount;

    @Schema(description = "河道数量")
    private Integer riverCount;

    @Schema(description = "入河排口数量")
    private Integer outletCount;

    @Schema(description = "污水厂数量")
    private Integer sewageFactoryCount;

    /**
     * Both outlet counts are Long while the other counts are Integer, so code that combines them
     * must widen the Integer values.
     */
    @Schema(description = "雨水排口")
    private Long ysOutlet;

    @Schema(description = "污水排口")
    private Long wsOutlet;

}
