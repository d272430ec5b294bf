/*
 * Holds the request body for saving or updating one outlet of a drainage entity. Its fields match
 * the license outlet DTO, except that it links to an entity id instead of a license id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 排水户排口 入参
 */
@Data
@Schema(description = "排水户排口保存DTO")
public class DrainageEntityOutletSaveUpdateDTO {

    @Schema(description = "排水户id")
    private String drainageEntityId;

    private String tenantId;

    @Schema(description = "ID 编辑必传")
    private String outletId;

    @Schema(description = "排口编码")
    private String outletCode;

    @Schema(description = "排口")
    private String outletName;

    @Schema(description = "排污口编号")
    private String dischargeOoutletNum;

    @Schema(description = "去向")
    private String destination;

    @Schema(description = "排水量(立方米/天)")
    private BigDecimal displacement;
    @Schema(description = "最终去向")
    private String finalDestination;

}
