/*
 * Request to send one command to many devices at once, with parameter values keyed by name.
 */
package com.valdanix.cloud.sdk.api.dto.device.command.send;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class CommandSendSdkDTO {

    /**
     * Duplicate device IDs collapse into one entry.
     */
    @ApiModelProperty("设备ID集合")
    private Set<String> deviceIds;

    @ApiModelProperty("指令编码")
    private String commandKey;

    @ApiModelProperty("参数值")
    private Map<String, Object> paramMap;
}
