/*
 * Consumes Kafka records on background threads, one per subscribe call, all sharing the stopped
 * flag that start and stop flip. Each thread builds its consumer from the shared config, applies
 * the subscription, then loops on poll and hands non-empty batches to the listener until the flag
 * is set; stop then waits a bounded time for each thread and forgets them.
 */
package com.valdanix.cloud.common.kafka.consumer;

import com.valdanix.cloud.common.kafka.AbstractService;
import com.valdanix.cloud.common.kafka.IConsumer;
import com.valdanix.cloud.common.kafka.msg.IKafkaMsgListener;

import java.time.Duration;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each subscribe starts a daemon thread that owns its own KafkaConsumer and polls until stop(), so
 * subscribing never waits for a broker. A batch the listener confirms is committed (unless auto
 * commit is on); a batch it does not confirm, or that throws, is read again from its first record.
 */
public class SimpleConsumer extends AbstractService implements IConsumer {

	private static final Logger logger = LoggerFactory.getLogger(SimpleConsumer.class);

	/**
	 * Also bounds how long a thread takes to notice stop, since the flag is only checked between
	 * polls.
	 */
	private static final Duration POLL_TIMEOUT = Duration.ofSeconds(1);

	private final IConsumerConfig config;

	/**
	 * Copy-on-write, so onStop can iterate while new subscriptions add threads.
	 */
	private final List<Thread> threads = new CopyOnWriteArrayList<>();

	/**
	 * Volatile, so the polling threads see the flag written by onStop without locking.
	 */
	private volatile boolean stopped;

	public SimpleConsumer(IConsumerConfig config) {
		this.config = config;
	}

	@Override
	protected void onStart() {
		stopped = false;
	}

	@Override
	protected void onStop() {
		stopped = true;
		for (Thread thread : threads) {
			try {
				// Waits at most five poll timeouts (5 s) per thread; a thread still busy in a slow
				// listener is left running as a daemon.
				thread.join(POLL_TIMEOUT.toMillis() * 5);
			} catch (InterruptedException e) {
				// Restores the interrupt status so the caller can see it; the remaining threads
				// are still joined.
				Thread.currentThread().interrupt();
			}
		}
		threads.clear();
	}

	@Override
	public void subscribe(Collection<String> topics, IKafkaMsgListener msgListener) {
		pull(consumer -> consumer.subscribe(topics), msgListener);
	}

	@Override
	public void subscribe(Pattern pattern, IKafkaMsgListener msgListener) {
		pull(consumer -> consumer.subscribe(pattern), msgListener);
	}

	@Override
	public void subscribe(String topic, Integer partition, Long offset, IKafkaMsgListener msgListener) {
		TopicPartition topicPartition = new TopicPartition(topic, partition);
		pull(consumer -> {
			consumer.assign(Collections.singletonList(topicPartition));
			if (offset != null) {
				consumer.seek(topicPartition, offset);
			}
		}, msgListener);
	}

	private void pull(Consumer<KafkaConsumer<String, String>> subscription, IKafkaMsgListener msgListener) {
		// Read once per subscription; without the key the value "true" is assumed, so commitSync
		// is never called.
		boolean autoCommit = Boolean.parseBoolean(String.valueOf(config.getOrDefault(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, "true")));
		Thread thread = new Thread(() -> {
			// KafkaConsumer is not thread-safe, so it is created and closed inside the thread that
			// uses it.
			try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(config)) {
				subscription.accept(consumer);
				while (!stopped) {
					ConsumerRecords<String, String> records = consumer.poll(POLL_TIMEOUT);
					if (records.isEmpty()) {
						continue;
					}
					boolean confirmed = false;
					try {
						confirmed = msgListener.onProcessAndConfirm(records);
					} catch (Throwable t) {
						msgListener.onFaild(t);
					}
					if (!confirmed) {
						for (TopicPartition partition : records.partitions()) {
							// Seeks each partition back to its first record of the batch, so the
							// next poll re-reads the whole batch; e.g. offsets 10 to 14 are read
							// again from 10.
							consumer.seek(partition, records.records(partition).get(0).offset());
						}
					} else if (!autoCommit) {
						consumer.commitSync();
					}
				}
			} catch (Throwable t) {
				logger.error("kafka consumer of group {} stopped: {}", config.getGroupId(), t.getMessage(), t);
				msgListener.onFaild(t);
			}
		}, "kafka-consumer-" + config.getGroupId() + "-" + threads.size());
		thread.setDaemon(true);
		threads.add(thread);
		thread.start();
	}

}
