/*
 * Pairs a name with a count. count is boxed, so a missing tally is null rather than 0.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 名称数量
 */
@Data
@Schema(description = "名称数量")
public class NameCountDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "数量")
    private Integer count;
}
