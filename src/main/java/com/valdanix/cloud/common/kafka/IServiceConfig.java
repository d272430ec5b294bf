/*
 * Key-value client settings that also expose the broker list and client id.
 */
package com.valdanix.cloud.common.kafka;

import java.util.Map;

public interface IServiceConfig extends Map<String, Object>{
	
	String getBootstrapServers();
	
	String getClientId();
	

}
