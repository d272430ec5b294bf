/*
 * Service name and Feign timeout values, in milliseconds, used by the client configuration.
 */
package com.valdanix.cloud.file.ui.support;

public class FlsFeignConstants {
    public static final String SERVICE_NAME = "vortex-file";
    // 连接超时时间，单位毫秒
    public static final int connectTimeoutMillis = 5000;
    // 响应超时时间，单位毫秒
    public static final int readTimeoutMillis = 60000;
}
