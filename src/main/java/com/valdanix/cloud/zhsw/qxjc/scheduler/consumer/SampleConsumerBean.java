/*
 * Spring configuration that binds the two sample property classes and builds the sample Kafka
 * listener from them.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.consumer;

import com.valdanix.cloud.zhsw.jcss.scheduler.consumer.SampleConsumerProperties;
import com.valdanix.cloud.zhsw.jcss.scheduler.consumer.SampleKafkaProperties;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({SampleConsumerProperties.class, SampleKafkaProperties.class})
public class SampleConsumerBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(SampleConsumerBean.class);

    @Autowired
    private SampleConsumerProperties consumerProperties;
    @Autowired
    private SampleKafkaProperties kafkaProperties;

    // The bean is registered only when sample.kafka.consumer.groupId is set; otherwise no sample
    // listener exists.
    @Bean
    @ConditionalOnProperty(name = "sample.kafka.consumer.groupId")
    public SampleKafkaListener procConsumer() {

        LOGGER.info(">>>>> init consumer for sample");
        // The topics property is compiled as a regular expression rather than used as one literal
        // topic name. An invalid pattern throws PatternSyntaxException and fails bean creation.
        return new SampleKafkaListener(kafkaProperties.getKafka(), Pattern.compile(consumerProperties.getTopics()));
    }
}
