/*
 * Adapts a Spring Kafka batch listener to IMessageListener: each delivered batch is passed whole
 * to onProcessAndConfirm along with its size, and the returned confirmation flag is discarded.
 */
package com.valdanix.cloud.common.kafka.consumer;

import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.kafka.listener.BatchMessageListener;

public abstract class AbstractBatchMsgListener implements BatchMessageListener<String, String>, IMessageListener {
	
	private static final Logger logger = LoggerFactory.getLogger(AbstractBatchMsgListener.class);

	@Override
	public void onMessage(List<ConsumerRecord<String, String>> records) {
		onProcessAndConfirm(records, records.size());
	}

}
