/*
 * Holds one shared constant, a default partition count of 16.
 */
package com.valdanix.cloud.common.kafka;

public class KafkaConst {
	
	public static final Integer DEFAULT_NUM_PARTITIONS = 16;

}
