/*
 * One operation that sends a BasicCmdSendDTO and reports success as a boolean.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.cmd.BasicCmdSendDTO;

/**
 * @Description 指令下发服务
 **/
public interface ICmdService {
    boolean send(BasicCmdSendDTO cmd);
}
