package com.valdanix.cloud.common.kafka.producer;

import com.valdanix.cloud.common.kafka.AbstractService;
import com.valdanix.cloud.common.kafka.IProducer;
import com.valdanix.cloud.common.kafka.msg.KafkaMsg;

import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.serialization.StringSerializer;

/**
 * Producer of text records over one KafkaProducer, created by start() and closed by stop(). The
 * client connects to the brokers on the first send, not on start.
 */
public class SimpleProcuder extends AbstractService implements IProducer {

	private final IProducerConfig config;

	private KafkaProducer<String, String> producer;

	public SimpleProcuder(IProducerConfig config) {
		this.config = config;
	}

	@Override
	protected void onStart() {
		producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer());
	}

	@Override
	protected void onStop() {
		producer.close();
		producer = null;
	}

	@Override
	public Future<RecordMetadata> send(KafkaMsg kafkaMsg) {
		return send(kafkaMsg, null);
	}

	@Override
	public Future<RecordMetadata> send(KafkaMsg kafkaMsg, Callback callback) {
		return producer.send(new ProducerRecord<>(kafkaMsg.getTopic(), kafkaMsg.getKey(), kafkaMsg.getValue()), callback);
	}

}
