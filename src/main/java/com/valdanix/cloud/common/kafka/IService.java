/*
 * Lifecycle contract extended by producers and consumers; both calls may throw.
 */
package com.valdanix.cloud.common.kafka;

public interface IService {
	
	void start() throws Exception;
	
	void stop() throws Exception;
	
	

}
