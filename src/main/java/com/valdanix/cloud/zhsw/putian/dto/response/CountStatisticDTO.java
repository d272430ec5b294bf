/*
 * Simple Lombok data holder that pairs a code and a name with a count, kept as a boxed Long that
 * may be null.
 */
package com.valdanix.cloud.zhsw.putian.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 统计项
 */
@Data
public class CountStatisticDTO {
    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "数量")
    private Long count;
}
