package com.valdanix.cloud.kafka.api.config;

import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 消息生产者配置项 (vortex.kafka.*)
 */
@Data
@ConfigurationProperties(prefix = "vortex.kafka")
public class KafkaProperties {

    /**
     * Broker list, e.g. "127.0.0.1:9092"; without it no producer is created.
     */
    private String bootstrapServers;

    private String clientId;

    /**
     * Further producer settings (acks, retries, ...), added to the producer config as they are.
     */
    private Map<String, Object> properties;
}
