package com.valdanix.cloud.common.kafka.consumer;

import com.valdanix.cloud.common.kafka.AbstractServiceConfig;
import com.valdanix.cloud.common.kafka.util.KafkaUtils;

/**
 * Starts from KafkaUtils.consumerConfigs: string records, offsets committed by the consumer (no
 * auto commit) and the latest offset for a group without one. Entries put later override these.
 */
public class SimpleConsumerConfig extends AbstractServiceConfig implements IConsumerConfig {

	private final String groupId;

	public SimpleConsumerConfig(String bootstrapServers, String clientId, String groupId) {
		super(bootstrapServers, clientId);
		this.groupId = groupId;
		putAll(KafkaUtils.consumerConfigs(bootstrapServers, groupId, clientId, null, null));
	}

	@Override
	public String getGroupId() {
		return groupId;
	}

}
