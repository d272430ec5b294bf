package com.valdanix.cloud.device.support;

/**
 * <p>description : Redis Key 常量类 </p>
 **/
public class RedisKeyConstants {

    /**
     * 设备实时状态 Key 前缀
     */
    public static final String DEVICE_REALTIME = "cloud:device:realtime:";
}
