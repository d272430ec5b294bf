package com.valdanix.cloud.zhsw.jcyj.scheduler.kafka;

import org.apache.kafka.clients.consumer.ConsumerRecords;

/**
 * Callbacks driven by PullLoop: one call per poll result, and onFailed for each loop error.
 */
public interface IKafkaMsgListener {
    /**
     * 处理消息并且确认
     * @param consumer consumer
     * @param records the kafka records
     */
    void onProcessAndConfirm(SimpleConsumer consumer, ConsumerRecords<String, String> records);

    /**
     * 失败时执行
     * @param throwable the exception
     */
    void onFailed(Throwable throwable);
}
