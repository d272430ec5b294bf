package com.valdanix.cloud.sdk.api;

import com.valdanix.cloud.sdk.api.config.VortexRebornConfig;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * 自动配置
 * </p>
 *
 */
@Configuration
@EnableConfigurationProperties({VortexUrlConfig.class, VortexRebornConfig.class, VortexSdkConfig.class})
public class SdkConfiguration {
}
