/*
 * Marker type for producer settings that adds nothing to the shared client configuration.
 */
package com.valdanix.cloud.common.kafka.producer;

import com.valdanix.cloud.common.kafka.IServiceConfig;

public interface IProducerConfig extends IServiceConfig {

}
