/*
 * A sample consumer that starts consuming as soon as it is constructed and handles each record
 * only by logging its topic and value.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.consumer;

import com.valdanix.cloud.zhsw.jcss.scheduler.kafka.AbstractKafkaListener;

import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;

public class SampleKafkaListener extends AbstractKafkaListener {
 private static final Logger LOGGER = LoggerFactory.getLogger(SampleKafkaListener.class);

 public SampleKafkaListener(KafkaProperties kafkaProperties, Pattern topicPattern) {
        super(kafkaProperties, topicPattern);

        // Starting in the constructor means consumption begins during bean creation; a startup
        // failure is only logged, so the object is still returned.
        try {
            // 启动消费线程
            start();
        } catch (Exception e) {
            LOGGER.error("start hit exception:" + e.toString(), e);
        }
    }

    @Override
    protected boolean handleMessage(ConsumerRecord<String, String> record) {
        // Returns true after logging; false is returned only if building or writing the log line
        // throws.
        try {
            LOGGER.info("topic:{}, value:{}", record.topic(), record.value());

            return true;
        } catch (Exception e) {
            LOGGER.error("handleMessage exception:" + e.toString(), e);

            return false;
        }
    }
}
