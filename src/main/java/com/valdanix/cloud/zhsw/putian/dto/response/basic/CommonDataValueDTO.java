/*
 * Holds one converted factor reading: code, name, value and unit as strings, plus the data time as
 * a Long rather than as formatted text.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 因子数据值（转换后）
 */
@Data
public class CommonDataValueDTO {
    @Schema(description = "因子编码")
    private String code;

    @Schema(description = "因子名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "数据时间")
    private Long time;
}
