/*
 * Spring configuration that points entity scanning at the geometry domain package and MyBatis
 * mapper scanning at the geometry mapper package.
 */
package com.valdanix.cloud.vfs.lite.geometry.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@EntityScan(basePackages = "com.valdanix.cloud.vfs.lite.geometry.domain")
@MapperScan(basePackages = "com.valdanix.cloud.vfs.lite.geometry.mapper")
public class GeometryInfoConfig {
}
