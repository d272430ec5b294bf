/*
 * Carries drainage water-volume figures for today, yesterday and the daily average, plus the
 * latest instantaneous reading; Lombok @Data generates its accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DrainageDTO {
    @Schema(description = "今日处理水量")
    private Double todayDealWater;

    @Schema(description = "实时瞬时水量")
    private Double realWater;

    @Schema(description = "更新时间")
    private String realTime;

    @Schema(description = "昨日处理水量")
    private Double yesDealWater;

    @Schema(description = "日均处理水量")
    private Double aveDayDealWater;
}
