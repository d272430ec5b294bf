package com.valdanix.cloud.sdk.api.dto.ums.third.platform;

import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * @ClassName: ThirdPlatformMessageSendDTO
 * @Description: 系统消息
 **/

@Data
public class ThirdPlatformMessageSendDTO {

    /**
     * 租户ID
     */
    private String tenantId;

    /************************ 平台接收配置信息 ************************/

    /**
     * 推送消息的平台类型，对应枚举：WECHAT_CORP、DINGTALK...
     */
    private String platformType;

    /************************ 推送的消息实体 ************************/

    /**
     * 平台消息的类型编码
     */
    private String messageCode;
    /**
     * 消息标题
     */
    private String messageTitle;
    /**
     * 消息内容
     */
    private Map<String, Object> messageContent;
    /**
     * 消息跳转的路径
     */
    private String toAppPagePath;

    /************************ 接收人 ************************/

    /**
     * 消息接收的Ums用户ID
     */
    private Set<String> umsUserIds;
}
