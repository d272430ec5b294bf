/*
 * Describes one device command for API output: Lombok @Data generates accessors, equals, hashCode
 * and toString, and Swagger @Schema documents each field.
 */
package com.valdanix.cloud.device.dto.command.json;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 描述: 设备指令
 */
@Data
public class DeviceCommandInfoDTO {

    @Schema(description = "指令码")
    private String commandCode;

    @Schema(description = "指令key")
    private String commandKey;

    @Schema(description = "指令name")
    private String commandName;

    @Schema(description = "是否需要输入参数")
    private Boolean needEnterParameter;

    @Schema(description = "参数类型")
    private String dataType;

    /**
     * Values are typed Object, so the example can hold nested JSON-like data.
     */
    @Schema(description = "参数示例")
    private Map<String,Object> commandDemo;

    @Schema(description = "参数示例说明")
    private String commandDemoDesc;

    @Schema(description = "此指令是否有回复")
    private Boolean commandHaveResponse;

    @Schema(description = "不需要输入参数，但是需要的默认参数")
    private Map<String,Object> defaultParameter;

    /**
     * Element type CommandTextFieldDTO resolves without an import, so it sits in this package.
     */
    @Schema(description = "参数类型为textList时，每个参数的key，名称，字段")
    private List<CommandTextFieldDTO> textFieldList;
}
