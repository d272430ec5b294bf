/*
 * Builds the Kafka producer that pushes pipe maintenance data changes. It reads broker addresses
 * and the client id from PipeMaintenanceProperties, which is bound through
 * @EnableConfigurationProperties. The producer is registered under the qualifier
 * PRODUCER_BEAN_NAME, and the sending service injects it by that qualifier.
 */
package com.valdanix.cloud.zhsw.jcss.service.kafka;

import com.valdanix.cloud.common.kafka.IProducer;
import com.valdanix.cloud.common.kafka.producer.SimpleProcuder;
import com.valdanix.cloud.common.kafka.producer.SimpleProducerConfig;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 管养kafka推送配置
 */
@Configuration
@EnableConfigurationProperties({PipeMaintenanceProperties.class})
public class PipeMaintenanceConfig {
    // Both the bean qualifier and the sending service's injection point use this constant, so
    // changing it keeps them matched.
    public static final String PRODUCER_BEAN_NAME = "pipeMaintenanceService";

    @Resource
    private PipeMaintenanceProperties properties;

    @Bean
    @Qualifier(PRODUCER_BEAN_NAME)
    public IProducer pipeMaintenanceProducer() throws Exception {
        SimpleProducerConfig config = new SimpleProducerConfig(properties.getBootstrapServers(), properties.getClientId());
        SimpleProcuder producer = new SimpleProcuder(config);
        // The producer is started before it is returned, so it can send as soon as it is injected.
        // A failure to start surfaces as the declared Exception during bean creation.
        producer.start();
        return producer;
    }

}
