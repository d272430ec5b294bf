/*
 * Holds the topic name string for data change notifications; instances carry no state.
 */
package com.valdanix.cloud.ccx.model.constants;

public class KafkaConstants {
    public KafkaConstants() {}

    /**
     * 数据变更通知
     */
    public static final String TOPIC_VORTEX_DATA_CHANGE = "TOPIC_VORTEX_DATA_CHANGE";

}
