/*
 * Response data that adds a plan value and two comparison figures to the inherited time-value
 * fields, with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic;

import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CommonCompareDTO extends CommonTimeValueDTO {
    /**
     * Held as a String, while the two comparison values below are Double.
     */
    @Schema(description = "计划值")
    private String planValue;

    @Schema(description = "同比值")
    private Double compareValue;  // 同比值

    @Schema(description = "环比值")
    private Double chainValue;
}
