/*
 * Response row for one enterprise's water balance at a point in time. It carries drainage,
 * consumption, balance coefficient, sewage-plant inflow and park drainage share, all held as
 * strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class EnterpriseWaterBalanceDataDTO {

    @Schema(description = "名称")
    private String enterpriseName;

    @Schema(description = "时间")
    private String time;

    /**
     * Amounts in tons are text, not numbers.
     */
    @Schema(description = "排水量（吨）")
    private String displacement;

    @Schema(description = "用水量（吨）")
    private String waterConsumption;

    @Schema(description = "水平衡系数")
    private String waterBalance;

    @Schema(description = "污水厂进水量（吨）")
    private String sewageIn;

    @Schema(description = "园区排水占比")
    private String displacementRate;

}
