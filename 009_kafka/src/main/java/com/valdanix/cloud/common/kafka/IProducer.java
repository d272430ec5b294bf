package com.valdanix.cloud.common.kafka;

import com.valdanix.cloud.common.kafka.msg.KafkaMsg;

import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.RecordMetadata;

public interface IProducer extends IService {
	/**
	 * The returned Future completes with the record's metadata.
	 */
	Future<RecordMetadata> send(KafkaMsg kafkaMsg) throws Exception;
}
