/*
 * Spring configuration that binds SampleConsumerProperties and SampleKafkaProperties and, only
 * when the property sample.kafka.consumer.groupId is set, registers a SampleKafkaListener bean.
 * The bean gets the Spring Kafka settings and a topic pattern.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 *  消费者示例
 *
 */
@Configuration
@EnableConfigurationProperties({SampleConsumerProperties.class,
        SampleKafkaProperties.class
        })
public class SampleConsumerBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(SampleConsumerBean.class);

    @Autowired
    private SampleConsumerProperties consumerProperties;
    @Autowired
    private SampleKafkaProperties kafkaProperties;

    /**
     * 处理消息，直接写逻辑的消费者
     */
    // Named apart from the jcyj/qxjc sample consumers' "procConsumer", which would otherwise override this one.
    @Bean("jcssSampleConsumer")
    @ConditionalOnProperty(name = "sample.kafka.consumer.groupId")
    public SampleKafkaListener procConsumer() {
        LOGGER.info(">>>>> init consumer for sample");

        // The topics property is compiled as a regular expression, so a value such as "a.b" also
        // matches "axb"; an invalid pattern makes Pattern.compile throw while the bean is created.
        return new SampleKafkaListener(kafkaProperties.getKafka(), Pattern
                .compile(this.consumerProperties.getTopics()));
    }

}
