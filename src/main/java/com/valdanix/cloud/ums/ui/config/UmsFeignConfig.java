package com.valdanix.cloud.ums.ui.config;

import org.springframework.context.annotation.Configuration;

/**
 * Configuration of the UMS Feign clients. The clients themselves are registered by the start
 * (@VortexApplication scans com.valdanix for Feign clients), so this class does not scan again.
 */
@Configuration
public class UmsFeignConfig {
	
}
