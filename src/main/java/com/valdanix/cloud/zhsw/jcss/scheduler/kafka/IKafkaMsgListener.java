package com.valdanix.cloud.zhsw.jcss.scheduler.kafka;

import org.apache.kafka.clients.consumer.ConsumerRecords;

/**
 * 消费者监听.
 */
public interface IKafkaMsgListener {

    /**
     * 消息处理并提交.
     *
     * @param consumer kafka consumer
     * @param records  消息
     */
    void onProcessAndConfirm(SimpleConsumer consumer, ConsumerRecords<String, String> records);

    /**
     * 消息异常处理.
     *
     * @param t 异常
     */
    void onFailed(Throwable t);
}
