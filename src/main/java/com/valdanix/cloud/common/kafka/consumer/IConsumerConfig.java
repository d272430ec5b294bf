/*
 * Consumer settings, adding a consumer group id to the shared client configuration.
 */
package com.valdanix.cloud.common.kafka.consumer;

import com.valdanix.cloud.common.kafka.IServiceConfig;

public interface IConsumerConfig extends IServiceConfig {
	
	String getGroupId();

}
