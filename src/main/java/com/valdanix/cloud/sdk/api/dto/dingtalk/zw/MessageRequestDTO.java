/*
 * Request body for sending a DingTalk message, holding the recipient organizations and IDs,
 * tenant, business message ID and polymorphic message.
 */
package com.valdanix.cloud.sdk.api.dto.dingtalk.zw;

import com.valdanix.cloud.sdk.api.dto.dingtalk.message.DingtalkMessageDTO;

import lombok.Data;

@Data
public class MessageRequestDTO {


    private String organizationCodes;
    private String receiverIds;
    private String tenantId;
    private String bizMsgId;

    private DingtalkMessageDTO msg;
}
