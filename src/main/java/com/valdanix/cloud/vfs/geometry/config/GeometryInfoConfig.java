package com.valdanix.cloud.vfs.geometry.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;

/**
 * 公共模块-地理信息 配置
 *
 */
@Configuration
@EntityScan(basePackages = "com.valdanix.cloud.vfs.geometry.domain")
@MapperScan(basePackages = "com.valdanix.cloud.vfs.geometry.mapper")
public class GeometryInfoConfig {
}
