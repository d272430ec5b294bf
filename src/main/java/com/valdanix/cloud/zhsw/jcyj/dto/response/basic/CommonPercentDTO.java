/*
 * A name and value with their share as a Double. percent is set independently of value, and
 * nothing here derives one from the other.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 占比
 */
@Data
@Schema(description = "占比")
public class CommonPercentDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "占比")
    private Double percent;
}
