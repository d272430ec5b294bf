/*
 * Base for Kafka listeners: it builds a consumer from Spring Boot Kafka properties, subscribes it
 * by topic pattern, and hands each polled batch to the subclass's handleMessage one record at a
 * time. With auto commit off, each successful record is committed synchronously and a failed one
 * is rewound so the next poll delivers it again. With auto commit on, the result only affects
 * logging.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.kafka;

import com.google.common.base.Joiner;
import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.consumer.SimpleConsumerConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.PreDestroy;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.kafka.KafkaProperties;

public abstract class AbstractKafkaListener implements IKafkaMsgListener {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    private final Pattern topicPattern;

    /**
     * Stays null if the constructor fails to build the consumer; destroy checks for that case.
     */
    private SimpleConsumer consumer;

    public AbstractKafkaListener(KafkaProperties kafkaProperties, Pattern topicPattern) {
        this.topicPattern = topicPattern;

        // group.id must be present, or toString on null throws; client.id is optional.
        // bootstrap.servers is read as a list and joined with commas, so [a:9092, b:9092] becomes
        // a:9092,b:9092. Any failure here is only logged.
        Map<String, Object> consumerProperties = kafkaProperties.buildConsumerProperties();
        try {
            String groupId = consumerProperties.get("group.id").toString();
            Object value = consumerProperties.get("client.id");
            String clientId = value == null ? null : value.toString();
            String bootstrapServers = Joiner.on(",").join((List<String>)consumerProperties.get("bootstrap.servers"));

            IConsumerConfig config = new SimpleConsumerConfig(bootstrapServers, clientId, groupId);
            // Adds every built property, such as enable.auto.commit, to the config along with the
            // three values passed above.
            config.putAll(consumerProperties);
            consumer = new SimpleConsumer(config);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * start the consumer
     * @throws Exception if hit exception
     */
    public void start() throws Exception {
        // Throws NullPointerException if the constructor could not build the consumer;
        // SampleKafkaListener catches and logs this.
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

        // A missing setting counts as auto commit, which matches Kafka's own default.
        Object config = consumer.getConfig().get("enable.auto.commit");
        boolean autoCommit = (config == null ? true : Boolean.parseBoolean(config.toString()));

        String loggerFormat = "topic %s partition %s method %s cost %s ms";

        // Records are handled partition by partition in offset order, so a rewind stops only the
        // rest of that partition's records.
        for (TopicPartition partition : records.partitions()) {
            for (ConsumerRecord<String, String> record: records.records(partition)) {
                // With auto commit on, an exception neither commits nor seeks and the loop moves
                // on to the next record. With it off, the record is rewound like a failed result.
                try {
                    long startTime = System.currentTimeMillis();

                    boolean result = this.handleMessage(record);

                    logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "handlerMessage", System.currentTimeMillis() - startTime));

                    if (autoCommit) {
                        continue;
                    }

                    if (result) {
                        // Commits offset + 1, the next record to read, one record at a time; for
                        // example, a successful record 40 stores 41.
                        consumer.doCommitSync(Collections.singletonMap(partition, new OffsetAndMetadata(record.offset() + 1)));

                        logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "doCommitSync", System.currentTimeMillis() - startTime));
                    } else {
                        // Seeking back to the failed offset and breaking skips the rest of this
                        // partition's batch. For offsets 40, 41 and 42 where 41 returns false: 41
                        // is committed for record 40, the consumer seeks to 41, record 42 is not
                        // handled, and the next poll starts again at 41.
                        consumer.seek(partition, record.offset());

                        logger.info(String.format(loggerFormat, partition.topic(), partition.partition(), "seek", System.currentTimeMillis() - startTime));

                        break;
                    }
                } catch (Exception e) {
                    // 自动提交时捕获异常后继续处理下一条消息
                    logger.error("consumer hit exception:" + e.getMessage(), e);

                    // This is the same rewind as a false result. A failing seek is only logged,
                    // and the break still ends this partition's records.
                    if (!autoCommit) {
                        try {
                            consumer.seek(partition, record.offset());
                        } catch (Exception seekException) {
                            logger.error(seekException.toString(), seekException);
                        }

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable)  {
        logger.error(throwable.toString(), throwable);
    }

    /**
     * Return true when the record is done; false asks for redelivery when auto commit is off.
     * Thrown exceptions are caught by onProcessAndConfirm.
     */
    protected abstract boolean handleMessage(ConsumerRecord<String, String> record);
}
