/*
 * Declares a startable consumer that attaches a message listener by topic list, by topic-name
 * regex, or to one topic partition from an offset.
 */
package com.valdanix.cloud.common.kafka;

import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;

import java.util.Collection;
import java.util.regex.Pattern;

public interface IConsumer extends IService {
	void subscribe(Collection<String> topics, IKafkaMsgListener msgListener);
	void subscribe(Pattern pattern, IKafkaMsgListener msgListener);
	void subscribe(String topic, Integer partition, Long offset, IKafkaMsgListener msgListener);
}
