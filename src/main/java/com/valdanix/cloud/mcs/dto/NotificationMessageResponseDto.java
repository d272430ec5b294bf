package com.valdanix.cloud.mcs.dto;

import java.io.Serializable;

/**
 * 推送消息保存结果; no field is read by this program.
 */
public class NotificationMessageResponseDto implements Serializable {
}
