/*
 * Holds the header name and value that mark SDK requests, bound from the vortex.sdk prefix and
 * reloaded on refresh, plus two fixed header names.
 */
package com.valdanix.cloud.sdk.api.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * sdk请求头配置
 **/
@RefreshScope
@Data
@ConfigurationProperties(prefix = "vortex.sdk")
public class VortexSdkConfig {

    /**
     * sdk请求header的key值
     */
    private String headerKey = "vtx-sdk";

    /**
     * sdk请求header的value值
     */
    private String  headerValue = "YOUR_SDK_HEADER_VALUE";

    /**
     * These constants are static, so configuration binding and refresh never change them.
     */
    public static final String HEADER_KEY_TENANT_ID = "tenantId";
    public static final String HEADER_KEY_USER_ID = "userId";
}
