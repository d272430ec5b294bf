/*
 * Holds the criteria for looking up sent-command records: device ids, data statuses, a set of
 * command keys and a command name.
 */
package com.valdanix.cloud.device.dto.command;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class CommandSendRecordQueryDTO {

    private List<String> deviceIds;

    private List<String> dataStatus;

    // 指令标识
    private Set<String> sendCommandKeys;

    private String sendCommandName;

}
