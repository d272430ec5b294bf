/*
 * Pairs a date, kept as text, with a data count and storage size; Lombok generates accessors and
 * value-based equality.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SummaryDateVO {
    @Schema(description = "日期")
    private String dateValue;
    @Schema(description = "数据量")
    private Long dataCount;
    @Schema(description = "存储量")
    private Long dataSize;
}
