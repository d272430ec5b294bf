/*
 * Describes one device command for clients: its code, key and name, whether and in what data type
 * it takes input, a sample parameter map with its explanation, and whether a reply is expected.
 */
package com.valdanix.cloud.device.dto.command;

import com.valdanix.cloud.device.dto.command.json.CommandTextFieldDTO;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;
import java.util.Map;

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
    @Schema(description = "参数示例")
    private Map<String, Object> commandDemo;
    @Schema(description = "参数示例说明")
    private String commandDemoDesc;
    @Schema(description = "此指令是否有回复")
    private Boolean commandHaveResponse;
    /**
     * Map values are untyped Objects, so Jackson passes through whatever JSON shape each entry
     * has.
     */
    @Schema(description = "不需要输入参数，但是需要的默认参数")
    private Map<String, Object> defaultParameter;
    /**
     * Its schema description says it applies only to the textList data type.
     */
    @Schema(description = "参数类型为textList时，每个参数的key，名称，字段")
    private List<CommandTextFieldDTO> textFieldList;

}
