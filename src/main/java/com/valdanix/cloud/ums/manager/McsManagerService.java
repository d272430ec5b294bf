/*
 * Sends a push notification, asynchronously, telling a staff member that a mobile number was bound
 * to their account. It targets the staff id through the JPush plugin, and errors are logged rather
 * than passed to the caller.
 */
package com.valdanix.cloud.ums.manager;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.mcs.dto.NotificationMessageRequestDto;
import com.valdanix.cloud.mcs.dto.embed.EmbedNotificationReceiverRequestDto;
import com.valdanix.cloud.mcs.enums.PluginCodeEnum;
import com.valdanix.cloud.sdk.api.service.IMcsService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class McsManagerService {

    private static final Logger logger = LoggerFactory.getLogger(McsManagerService.class);

    @Autowired
    private IMcsService mcsService;

    /**
     * Through the Spring proxy this runs on another thread, so the caller neither waits for nor
     * sees the outcome.
     */
    @Async
    public void notificationBindMobile(String tenantId, String staffId, String mobile) {
        // Nothing is sent without both a staff id and a mobile number; tenantId is not checked.
        if (StringUtils.isBlank(staffId) || StringUtils.isBlank(mobile)) {
            return;
        }
        Map<String, Object> body = Maps.newHashMap();
        body.put("tenantId", tenantId);
        body.put("title", "您的帐号已成功绑定手机号码" + mobile);
        NotificationMessageRequestDto dto = new NotificationMessageRequestDto()
                .setNotificationTypeCode("BIND_MOBILE_NOTICE")
                .setBody(body)
                .setReceivers(Sets.newHashSet(new EmbedNotificationReceiverRequestDto().setPushId(staffId).setPluginCode(PluginCodeEnum.JPushPlugin.name())));
        try {
            mcsService.notification(dto);
        } catch (Exception e) {
            // Any failure from the messaging service is swallowed after logging.
            logger.error("绑定手机推送失败", e);
        }
    }
}
