/*
 * Processes a polled record set, returns whether it is confirmed, and is told of failures.
 */
package com.valdanix.cloud.common.kafka.msg;

import org.apache.kafka.clients.consumer.ConsumerRecords;

public interface IKafkaMsgListener {
	
	boolean onProcessAndConfirm(ConsumerRecords<String, String> records);
	
	void onFaild(Throwable throwable);
	
}
