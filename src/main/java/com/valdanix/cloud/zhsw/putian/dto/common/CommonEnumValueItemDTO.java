/*
 * Pairs a name with a value of any type; the no-args constructor allows empty creation, and the
 * all-args constructor sets both fields at once.
 */
package com.valdanix.cloud.zhsw.putian.dto.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通用名称-值项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonEnumValueItemDTO {
    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private Object value;
}
