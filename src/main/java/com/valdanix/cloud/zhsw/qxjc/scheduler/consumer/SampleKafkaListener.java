/*
 * Minimal Kafka listener that begins consuming topics matching the given pattern as soon as it is
 * constructed. It only logs each record's topic and value.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.consumer;

import com.valdanix.cloud.zhsw.qxjc.scheduler.kafka.AbstractKafkaListener;

import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;

public class SampleKafkaListener extends AbstractKafkaListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(SampleKafkaListener.class);

    public SampleKafkaListener(KafkaProperties kafkaProperties,
                               Pattern topicPattern) {
        super(kafkaProperties, topicPattern);
        // A start failure is logged and swallowed, so construction succeeds even if the listener
        // did not start.
        try {
            // ----------- 启动 -----------
            this.start();

        } catch (Exception e) {
            LOGGER.error("start hit exception:" + e.toString(), e);
        }
    }

    @Override
    protected boolean handleMessage(ConsumerRecord<String, String> record) {

        try {
            LOGGER.info("topic:{}, value:{}", record.topic(), record.value());

            // Every logged record reports success; false is returned only if logging itself
            // throws.
            return true;
        } catch (Exception e) {
            LOGGER.error("handleMessage exception:" + e.toString(), e);
            return false;
        }
    }
}
