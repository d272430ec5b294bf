/*
 * Work-notice send request: agent id, recipients as comma-separated user and department id strings
 * or an all-users flag, and the message body.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk;

import com.valdanix.cloud.sdk.api.dto.dingtalk.message.DingtalkMessageDTO;

import lombok.Data;

/**
 * 工作通知发送请求
 */
@Data
public class MessageRequestDTO {

    /**
     * 应用的agentId
     */
    private Long agentId;

    /**
     * 接收者的userid列表，逗号分隔
     */
    private String userIdList;

    /**
     * 接收者的部门id列表，逗号分隔
     */
    private String deptIdList;

    /**
     * 是否发送给企业全部用户
     */
    private Boolean toAllUser;

    /**
     * The message content itself, typed by DingtalkMessageDTO.
     */
    private DingtalkMessageDTO msg;
}
