package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.mcs.dto.NotificationMessageRequestDto;
import com.valdanix.cloud.mcs.dto.NotificationMessageResponseDto;

import java.util.Set;

/**
 * 消息中心 相关操作
 *
 */
public interface IMcsService {

    /**
     * 发送短信
     *
     * @param mobiles 手机号
     * @param content 短信内容
     * @return
     */
    String sendSms(Set<String> mobiles, String content);

    /**
     * 保存通知消息
     *
     * @param dto
     * @return
     */
    NotificationMessageResponseDto notification(NotificationMessageRequestDto dto);
}
