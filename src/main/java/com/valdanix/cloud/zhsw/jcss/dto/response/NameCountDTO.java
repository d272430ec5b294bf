/*
 * Pairs a name with an Integer count and a BigDecimal length, so one row can report both a
 * quantity and a total length.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
@Schema(description = "名称-数量")
public class NameCountDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "数量")
    private Integer count;

    @Schema(description = "长度")
    private BigDecimal length;
}
