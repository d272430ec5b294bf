/*
 * Holds one field-converter setting as two strings: a converter type and its configuration text.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 字段转化器配置
 */
@Data
public class ConvertHandlerDTO {
    @Schema(description = "转化器类型")
    private String type;

    @Schema(description = "转化器配置")
    private String config;
}
