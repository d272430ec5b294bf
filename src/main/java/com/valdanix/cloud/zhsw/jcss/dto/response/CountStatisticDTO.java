/*
 * Holds one counted group with a key, its display name and a Long count, and it can be built
 * through either constructor.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计项：key 为统计分组（字典编码或等级），value 为其名称，count 为数量
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "统计项")
public class CountStatisticDTO {

    /**
     * Typed Object, so either a string code or a numeric level can serve as the key.
     */
    @Schema(description = "统计key")
    private Object key;

    @Schema(description = "统计名称")
    private String value;

    @Schema(description = "数量")
    private Long count;
}
