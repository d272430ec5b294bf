package com.valdanix.cloud.ums.reborn.config;

import lombok.Data;

/**
 * 短信通道配置, one entry of sms.channels
 */
@Data
public class SmsChannel {
    /**
     * 通道类型: LanJing 或 GLB
     */
    private String type;
    private String url;
    private String username;
    private String password;
}
