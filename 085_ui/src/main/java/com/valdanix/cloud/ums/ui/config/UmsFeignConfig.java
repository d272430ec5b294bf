package com.valdanix.cloud.ums.ui.config;

import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Feign client interfaces are picked up only under com.valdanix.cloud.ums.ui and its subpackages.
 */
@Configuration
@EnableFeignClients("com.valdanix.cloud.ums.ui")
public class UmsFeignConfig {
	
}
