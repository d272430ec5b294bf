/*
 * A single collected item: factor code, value kept as a string, and data time as a Long, the same
 * fields as SdsFeignItemDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.weather.sds;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 数据采集项
 */
@Data
public class SdsItemDTO {
    @Schema(description = "因子编码")
    private String code;

    @Schema(description = "值")
    private String value;

    @Schema(description = "数据时间")
    private Long time;
}
