/*
 * Reports one sewage plant's treated water volume for today and yesterday beside its design
 * capacity, so callers can compare throughput with capacity.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewagePlantDealWaterDTO {
    @Schema(description = "污水厂名称")
    private String sewagePlantName;
    @Schema(description = "今日处理水量")
    private Double dealWaterToday;
    @Schema(description = "昨日处理水量")
    private Double dealWaterYesterday;
    @Schema(description = "设计处理能力")
    private Double supplyCapacity;
}
