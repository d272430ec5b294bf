package com.valdanix.cloud.zhsw.qxjc.scheduler.kafka;

import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumer;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumerConfig;
import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.PreDestroy;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;

/**
 * Kafka 消息消费 core: builds a SimpleConsumer (common.kafka) from Spring KafkaProperties, subscribes it
 * to the topic pattern and hands each record to handleMessage. With manual commit, a record whose
 * handling returns false leaves the batch unconfirmed, so it is read again from the batch start.
 */
public abstract class AbstractKafkaListener implements IKafkaMsgListener {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final Pattern topicPattern;

    private SimpleConsumer consumer;

    private boolean autoCommit;

    @SuppressWarnings("unchecked")
    public AbstractKafkaListener(KafkaProperties kafkaProperties, Pattern topicPattern) {
        this.topicPattern = topicPattern;
        Map<String, Object> consumerProperties = kafkaProperties.buildConsumerProperties();
        // Construction failures are only logged, so consumer can stay null; start() then throws.
        try {
            String groupId = consumerProperties.get(ConsumerConfig.GROUP_ID_CONFIG).toString();
            Object clientId = consumerProperties.get(ConsumerConfig.CLIENT_ID_CONFIG);
            String bootstrapServers = String.join(",", (List<String>) consumerProperties.get(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG));
            IConsumerConfig config = new SimpleConsumerConfig(bootstrapServers, clientId == null ? null : clientId.toString(), groupId);
            config.putAll(consumerProperties);
            this.autoCommit = Boolean.parseBoolean(String.valueOf(config.getOrDefault(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, "true")));
            this.consumer = new SimpleConsumer(config);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public void start() throws Exception {
        consumer.start();
        consumer.subscribe(topicPattern, this);
    }

    @PreDestroy
    public void destroy() {
        if (consumer != null) {
            try {
                consumer.stop();
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
    }

    @Override
    public boolean onProcessAndConfirm(ConsumerRecords<String, String> records) {
        if (records == null) {
            return true;
        }
        String loggerFormat = "topic %s partition %s method %s cost %s ms";
        for (ConsumerRecord<String, String> record : records) {
            try {
                long startTime = System.currentTimeMillis();
                boolean result = this.handleMessage(record);
                logger.info(String.format(loggerFormat, record.topic(), record.partition(), "handlerMessage", System.currentTimeMillis() - startTime));
                // With auto commit a false result is not retried.
                if (!result && !autoCommit) {
                    return false;
                }
            } catch (Exception e) {
                // With manual commit, an exception leaves the batch unconfirmed like a false
                // result; with auto commit, the next record is handled.
                logger.error("consumer hit exception:" + e.getMessage(), e);
                if (!autoCommit) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onFaild(Throwable throwable) {
        logger.error(throwable.toString(), throwable);
    }

    /**
     * 消息处理.
     *
     * @param record 消息
     * @return 是否提交
     */
    protected abstract boolean handleMessage(ConsumerRecord<String, String> record);
}
