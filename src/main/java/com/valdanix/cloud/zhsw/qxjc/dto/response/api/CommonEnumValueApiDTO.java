/*
 * One model result value: a key, a numeric value, and its time held as text in ts.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.api;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 模型结果值
 */
@Data
public class CommonEnumValueApiDTO {
    @Schema(description = "键")
    private String key;

    @Schema(description = "值")
    private Double value;

    @Schema(description = "时间")
    private String ts;
}
