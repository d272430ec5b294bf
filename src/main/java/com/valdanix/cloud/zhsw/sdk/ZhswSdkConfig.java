/*
 * Registers ZhswUrlConfig for Spring Boot property binding, so the zhsw.* settings become an
 * injectable bean.
 */
package com.valdanix.cloud.zhsw.sdk;

import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({ZhswUrlConfig.class})
public class ZhswSdkConfig {
}
