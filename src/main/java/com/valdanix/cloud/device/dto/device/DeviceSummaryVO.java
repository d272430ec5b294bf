/*
 * One summary row: a dimension code, its display name and a count.
 */
package com.valdanix.cloud.device.dto.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceSummaryVO {

    public DeviceSummaryVO(String dimensionKey, String dimensionName, Long summaryNum) {
        this.dimensionKey = dimensionKey;
        this.dimensionName = dimensionName;
        this.summaryNum = summaryNum;
    }

    @Schema(description = "维度编码")
    private String dimensionKey;

    @Schema(description = "维度名称")
    private String dimensionName;

    @Schema(description = "统计数量")
    private Long summaryNum;
}
