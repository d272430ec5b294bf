/*
 * Logs the topic and value of each record from the matched topics and accepts it. The constructor
 * starts consuming at once, so creating the object subscribes it; if starting fails, the error is
 * only logged and the listener never receives records.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.consumer;

import com.valdanix.cloud.zhsw.jcyj.scheduler.kafka.AbstractKafkaListener;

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

        try {
            this.start();
        } catch (Exception e) {
            LOGGER.error("start hit exception:" + e.toString(), e);
        }
    }


    @Override
    protected boolean handleMessage(ConsumerRecord<String, String> record) {
        try {
            LOGGER.info("topic:{}, value:{}", record.topic(), record.value());
        } catch (Exception e) {
            LOGGER.error("handleMessage exception:" + e.toString(), e);
            // A false result makes the base class seek back and retry this record, but only when
            // auto commit is off.
            return false;
        }

        return true;
    }
}
