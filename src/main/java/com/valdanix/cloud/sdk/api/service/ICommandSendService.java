/*
 * Sends device commands and reads their send records. One call sends directly from a CmdSendDTO.
 * One lists simplified records for a tenant and user from a query. One fetches full records by id.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.command.send.CmdSendDTO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendRecordSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendRecordSimpleSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendSdkDTO;

import java.util.Collection;
import java.util.List;

/**
 * 描述： 指令下发前端接口
 */
public interface ICommandSendService {

    /**
     * 描述： 快捷下发参数获取
     */
    void sendCommandDirect(CmdSendDTO cmdSendDTO);

    /**
     * 描述： 设备列表参数获取
     */
    List<CommandSendRecordSimpleSdkVO> cmd(String tenantId, String userId, CommandSendSdkDTO queryDTO);

    /**
     * Fetches full send records within tenantId for the given ids.
     */
    List<CommandSendRecordSdkVO> selectByIds(String tenantId, Collection<String> ids);
}
