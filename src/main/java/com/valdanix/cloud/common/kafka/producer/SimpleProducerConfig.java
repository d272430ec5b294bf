/*
 * Producer settings built only from a broker list and a client id, both passed unchanged to the
 * base configuration.
 */
package com.valdanix.cloud.common.kafka.producer;

import com.valdanix.cloud.common.kafka.AbstractServiceConfig;

public class SimpleProducerConfig extends AbstractServiceConfig implements IProducerConfig {

	public SimpleProducerConfig(String bootstrapServers, String clientId) {
		super(bootstrapServers, clientId);
	}
	

}
