/*
 * Declares one call that sends an order notification for a tenant and user.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.im.ZykhNotifyOrderTaskDTO;

/**
 * IM Sdk 相关操作
 *
 */
public interface IImService {

    void orderNotify(String tenantId, String userId, ZykhNotifyOrderTaskDTO dto);
}
