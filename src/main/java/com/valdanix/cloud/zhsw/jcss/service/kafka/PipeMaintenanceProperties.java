package com.valdanix.cloud.zhsw.jcss.service.kafka;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 管养kafka推送配置项 (vortex.kafka.pipe-maintenance.*)
 */
@Data
@ConfigurationProperties(prefix = "vortex.kafka.pipe-maintenance")
public class PipeMaintenanceProperties {

    /**
     * kafka 地址
     */
    private String bootstrapServers;

    /**
     * 客户端id
     */
    private String clientId;
}
