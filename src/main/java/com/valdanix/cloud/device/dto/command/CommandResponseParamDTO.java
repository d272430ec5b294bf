/*
 * Holds the nested parameters of a command reply: the acknowledged command, its running number, a
 * parameter count kept as a string, and a name-to-value map.
 */
package com.valdanix.cloud.device.dto.command;

import java.util.Map;

import lombok.Data;

@Data
public class CommandResponseParamDTO {

    private String ackCommand;

    private String ackRunningNo;

    private String answerParameterCount;

    private Map<String, Object> answerParameterList;

}
