/*
 * Pairs a name with a text value; nothing in this class validates either string.
 */
package com.valdanix.cloud.zhsw.putian.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 名称-值
 */
@Data
public class NameValueDTO {
    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;
}
