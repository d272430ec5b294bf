package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import lombok.Data;

import org.springframework.boot.autoconfigure.kafka.KafkaProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Kafka client settings of the sample consumer (sample.kafka.*, same keys as spring.kafka.*).
 */
@Data
@ConfigurationProperties(prefix = "sample")
public class SampleKafkaProperties {

    private KafkaProperties kafka = new KafkaProperties();
}
