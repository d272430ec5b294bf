/*
 * Park-wide water totals: consumption, sewage-plant inflow, drainage and balance coefficient, each
 * kept as a string, with Lombok supplying accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 企业水量详情DTO
 */
@Data
public class EnterpriseWaterBalanceDetailDTO {

    @Schema(description = "园区用水量")
    private String ys;

    @Schema(description = "污水厂进水水量")
    private String js;

    @Schema(description = "园区排水量")
    private String ps;

    @Schema(description = "园区水平衡系数")
    private String coefficient;

}
