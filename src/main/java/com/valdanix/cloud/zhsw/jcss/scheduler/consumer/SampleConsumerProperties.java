package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Topics of the sample consumer (sample.kafka.consumer.topics, a regular expression).
 */
@Data
@ConfigurationProperties(prefix = "sample.kafka.consumer")
public class SampleConsumerProperties {

    private String topics;
}
