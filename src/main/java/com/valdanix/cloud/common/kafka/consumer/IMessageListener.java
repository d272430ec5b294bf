/*
 * Processes a record batch given with its length, returns a confirmation flag, and names its
 * client.
 */
package com.valdanix.cloud.common.kafka.consumer;

import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;

public interface IMessageListener {
	
	String getClientId();

	boolean onProcessAndConfirm(List<ConsumerRecord<String, String>> t, Integer len);

}
