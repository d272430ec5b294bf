package com.valdanix.cloud.vis.base.config;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the video base module's JPA entity package.
 */
@Configuration
@EntityScan(basePackages = "com.valdanix.cloud.vis.base.domain")
public class VisBaseConfig {
}
