/*
 * Base class for Kafka listeners that is built from Spring Boot's Kafka consumer properties and
 * subscribes a SimpleConsumer to a topic pattern. The consumer calls back into onProcessAndConfirm
 * with each batch of records. Each record goes to the subclass's handleMessage, and its boolean
 * result decides, under manual commit, whether the offset is committed or the partition is
 * rewound. start must be called after construction, and destroy stops the consumer at container
 * shutdown.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.kafka;

import com.google.common.base.Joiner;
import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumerConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.PreDestroy;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;

/**
 * Kafka.消息消费 core
 */
public abstract class AbstractKafkaListener implements IKafkaMsgListener {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final Pattern topicPattern;

    private SimpleConsumer consumer;

    /**
     * If any property is missing or the wrong type (group.id absent, bootstrap.servers not a
     * list), the error is only logged and consumer stays null.
     */
    public AbstractKafkaListener(KafkaProperties kafkaProperties, Pattern topicPattern) {
        this.topicPattern = topicPattern;

        Map<String, Object> consumerProperties = kafkaProperties.buildConsumerProperties();
        try {
            final String groupId = consumerProperties.get("group.id").toString();
            final Object value = consumerProperties.get("client.id");
            final String clientId = value == null ? null : value.toString();
            // Spring supplies bootstrap servers as a list, which is joined here into the
            // comma-separated form, e.g. ["a:9092","b:9092"] becomes "a:9092,b:9092".
            String bootstrapServers = Joiner.on(",").join((List<String>) consumerProperties.get("bootstrap.servers"));
            final IConsumerConfig config = new SimpleConsumerConfig(bootstrapServers, clientId, groupId);
            // The full property map is copied in after the three core values, so settings such as
            // enable.auto.commit reach the consumer config that onProcessAndConfirm later reads.
            config.putAll(consumerProperties);
            this.consumer = new SimpleConsumer(config);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Depends on the constructor having built the consumer; the consumer is started before it is
     * subscribed.
     */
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
    public void onProcessAndConfirm(SimpleConsumer consumer, ConsumerRecords<String, String> records) {
        if (records == null) {
            return;
        }

        Object config = consumer.getConfig().get(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG);
        // When enable.auto.commit is not set, this is treated as true, which matches Kafka's own
        // default. Offsets are then neither committed nor rewound here.
        boolean autoCommit = config == null ? true : Boolean.parseBoolean(config.toString());

        String loggerFormat = "topic %s partition %s method %s cost %s ms";

        for (TopicPartition partition : records.partitions()) {
            List<ConsumerRecord<String, String>> recorders = records.records(partition);
            for (ConsumerRecord<String, String> record : recorders) {
                try {
                    long startTime = System.currentTimeMillis();
                    boolean result = this.handleMessage(record);
                    logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "handlerMessage", (System.currentTimeMillis() - startTime)));

                    if (autoCommit) {
                        continue;
                    }

                    if (result) {
                        // The committed offset is the next one to read: after handling offset 41,
                        // 42 is committed for this partition only.
                        consumer.doCommitSync(Collections.singletonMap(partition, new OffsetAndMetadata(record.offset() + 1)));
                        logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "doCommitSync", (System.currentTimeMillis() - startTime)));
                    } else {
                        // 处理失败，回退到当前偏移以便重新消费
                        consumer.seek(partition, record.offset());
                        logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "seek", (System.currentTimeMillis() - startTime)));
                        break;
                    }
                } catch (Exception e) {
                    // With manual commit, an exception rewinds to the failed record like a false
                    // result; with auto-commit, processing moves on to the next record.
                    logger.error("consumer hit exception:" + e.getMessage(), e);
                    if (!autoCommit) {
                        consumer.seek(partition, record.offset());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {
        logger.error(t.toString(), t);
    }

    /**
     * 消息处理.
     *
     * @param record 消息
     * @return 是否提交
     */
    protected abstract boolean handleMessage(ConsumerRecord<String, String> record);
}
