/*
 * Builds the Kafka producer bean from the bound KafkaProperties, and only when
 * vortex.kafka.bootstrap-servers is set. Bootstrap servers and client id seed a
 * SimpleProducerConfig, optional extra properties are merged in, and the producer is started
 * before Spring hands it out under the qualifier name.
 */
package com.valdanix.cloud.kafka.api.config;

import cn.hutool.core.map.MapUtil;

import com.valdanix.cloud.common.kafka.IProducer;
import com.valdanix.cloud.common.kafka.producer.SimpleProcuder;
import com.valdanix.cloud.common.kafka.producer.SimpleProducerConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 消息生产者配置
 */
@Configuration
@EnableConfigurationProperties(KafkaProperties.class)
public class ProducerConfig {
    private static final Logger log = LoggerFactory.getLogger(ProducerConfig.class);
    public static final String PRODUCER_BEAN_NAME = "procProducerService";
    public static final String KAFKA_TOPIC = "product_base_info";

    @Autowired
    private KafkaProperties properties;

    /**
     * When the bootstrap-servers property is absent, no IProducer bean is registered, so anything
     * requiring it fails at startup.
     */
    @Bean
    @Qualifier(ProducerConfig.PRODUCER_BEAN_NAME)
    @ConditionalOnProperty(prefix = "vortex.kafka", name = "bootstrap-servers")
    public IProducer procProducer() throws Exception {
        log.error("kafka producer start with --- bootstrapServers: {} ", properties.getBootstrapServers());
        log.error("kafka producer start with --- clientId: {} ", properties.getClientId());

        SimpleProducerConfig config = new SimpleProducerConfig(properties.getBootstrapServers(),
                properties.getClientId());
        // MapUtil.isNotEmpty is false for both null and empty maps, so putAll only runs when there
        // are real extra properties.
        if (MapUtil.isNotEmpty(properties.getProperties())) {
            config.putAll(properties.getProperties());
        }
        SimpleProcuder producer = new SimpleProcuder(config);
        // The producer is started here, so injected users get a running instance.
        producer.start();
        return producer;
    }
}
