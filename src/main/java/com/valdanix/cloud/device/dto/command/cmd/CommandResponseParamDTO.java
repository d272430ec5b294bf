/*
 * Answer details of a command response; the parameter count is kept as a String, not a number.
 */
package com.valdanix.cloud.device.dto.command.cmd;

import java.util.Map;

import lombok.Data;

@Data
public class CommandResponseParamDTO {
    private String ackCommand;
    private String ackRunningNo;
    private String answerParameterCount;
    private Map<String, Object> answerParameterList;
}
