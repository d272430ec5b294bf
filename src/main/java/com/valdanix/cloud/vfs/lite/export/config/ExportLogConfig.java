/*
 * Registers JPA entity and MyBatis mapper scanning for the export packages and binds properties
 * under the vortex.export prefix onto this bean.
 */
package com.valdanix.cloud.vfs.lite.export.config;

import lombok.Data;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * @description: 导出配置
 */
@Data
@Configuration
@EntityScan(basePackages = {"com.valdanix.cloud.vfs.lite.export.domain"})
@MapperScan(basePackages = {"com.valdanix.cloud.vfs.lite.export.mapper"})
@ConfigurationProperties(prefix = "vortex.export")
public class ExportLogConfig {

    // Defaults to true whenever the matching vortex.export property is not set.
    private Boolean uploadToFls = true;
}
