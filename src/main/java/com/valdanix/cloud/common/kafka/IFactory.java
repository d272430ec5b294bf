/*
 * Builds producer and consumer services, each from its own kind of configuration.
 */
package com.valdanix.cloud.common.kafka;

import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;
import com.valdanix.cloud.common.kafka.producer.IProducerConfig;

public interface IFactory {

	IProducer createProducer(IProducerConfig configs);
	
	IConsumer createConsumer(IConsumerConfig configs);
}
