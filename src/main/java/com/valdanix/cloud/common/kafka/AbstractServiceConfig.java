package com.valdanix.cloud.common.kafka;

import com.google.common.base.Strings;

import java.util.HashMap;

import org.apache.kafka.clients.CommonClientConfigs;

/**
 * Client properties of a producer or consumer. The map starts with bootstrap.servers and, when one
 * is given, client.id; further properties are put on the map itself.
 */
public abstract class AbstractServiceConfig extends HashMap<String, Object> implements IServiceConfig {

	private final String bootstrapServers;

	private final String clientId;

	public AbstractServiceConfig(String bootstrapServers, String clientId) {
		this.bootstrapServers = bootstrapServers;
		this.clientId = clientId;
		put(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
		// Kafka clients reject a null client.id, so a missing one is left to the client's own.
		if (!Strings.isNullOrEmpty(clientId)) {
			put(CommonClientConfigs.CLIENT_ID_CONFIG, clientId);
		}
	}

	@Override
	public String getBootstrapServers() {
		return bootstrapServers;
	}

	@Override
	public String getClientId() {
		return clientId;
	}

}
