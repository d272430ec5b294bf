package com.valdanix.cloud.common.kafka.msg;

import com.valdanix.cloud.common.kafka.util.KafkaUtils;

/**
 * One record to send: the topic, an optional key and the value as text.
 */
public class KafkaMsg {

	private final String topic;

	private final String key;

	private final String value;

	public KafkaMsg(String topic, String key, String value) {
		this.topic = topic;
		this.key = key;
		this.value = value;
	}

	/**
	 * A String is sent as it is, any other object as its JSON text. The record has no key, so the
	 * producer spreads records over the partitions.
	 */
	public static KafkaMsg buildMsg(String topic, Object msg) {
		return new KafkaMsg(topic, null, msg instanceof String ? (String) msg : KafkaUtils.pojo2String(msg));
	}

	public String getTopic() {
		return topic;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

}
