/*
 * Lombok @Data generates the setters that Spring's property binding uses to fill these two fields.
 */
package com.valdanix.cloud.cas.client.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 认证中心客户端配置：security.oauth2.client.client-id / client-secret
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "security.oauth2.client")
public class CasServerConfig {

	private String clientId;

	private String clientSecret;
}
