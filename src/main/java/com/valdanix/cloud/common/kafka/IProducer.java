package com.valdanix.cloud.common.kafka;

import com.valdanix.cloud.common.kafka.msg.KafkaMsg;

import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.RecordMetadata;

public interface IProducer extends IService {
	/**
	 * The returned Future completes with the record's metadata.
	 */
	Future<RecordMetadata> send(KafkaMsg kafkaMsg) throws Exception;

	/**
	 * As send(KafkaMsg), and the callback is told when the record is acknowledged or has failed.
	 */
	Future<RecordMetadata> send(KafkaMsg kafkaMsg, Callback callback) throws Exception;
}
