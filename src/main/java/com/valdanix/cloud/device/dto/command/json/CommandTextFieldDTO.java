/*
 * One entry of a textList parameter, holding its key, display name and field as strings, with
 * Lombok accessors.
 */
package com.valdanix.cloud.device.dto.command.json;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 描述: 参数类型为textList时的一个参数（key，名称，字段）
 */
@Data
public class CommandTextFieldDTO {

    @Schema(description = "参数key")
    private String key;

    @Schema(description = "参数名称")
    private String name;

    @Schema(description = "参数字段")
    private String field;
}
