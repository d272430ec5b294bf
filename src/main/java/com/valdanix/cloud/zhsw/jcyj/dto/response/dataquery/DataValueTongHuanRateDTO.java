/*
 * Carries one factor's reading in a data query response: the value with its unit, the factor's
 * code and id, and its year-on-year and period-on-period rates; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(description = "数据同环比dto")
@Data
public class DataValueTongHuanRateDTO {

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "因子编号")
    private String factorCode;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "数值")
    private Double value;

    @Schema(description = "同比")
    private Double tongRate;

    @Schema(description = "环比")
    private Double huanRate;

}
