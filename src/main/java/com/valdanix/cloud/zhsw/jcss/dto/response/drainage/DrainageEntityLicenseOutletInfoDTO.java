/*
 * Holds one outlet under a drainage licence for API responses; Lombok @Data generates accessors,
 * equals, hashCode and toString, and Schema texts feed the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DrainageEntityLicenseOutletInfoDTO {
    @Schema(description = "排水证id")
    private String drainageEntityLicenseId;
    /**
     * Unlike the other fields it has no Schema text, so the docs list it undescribed.
     */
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
