package com.valdanix.cloud.zhsw.jcyj.scheduler.kafka;

import com.valdanix.cloud.common.kafka.AbstractService;
import com.valdanix.cloud.common.kafka.consumer.IConsumerConfig;

import java.time.Duration;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;

/**
 * One KafkaConsumer built from the config (common.kafka) on start. subscribe hands polling to a PullLoop
 * thread; the listener commits and seeks through this class on that same thread. stop wakes the
 * blocked poll until the loop has closed the consumer.
 */
public class SimpleConsumer extends AbstractService {

    private static final Duration WAKEUP_INTERVAL = Duration.ofMillis(200);

    private final IConsumerConfig config;

    private KafkaConsumer<String, String> consumer;

    private PullLoop pullLoop;

    public SimpleConsumer(IConsumerConfig config) {
        this.config = config;
    }

    @Override
    protected void onStart() {
        consumer = new KafkaConsumer<>(config);
    }

    @Override
    protected void onStop() {
        if (pullLoop == null) {
            close();
            return;
        }
        // PullLoop.stop sets its flag and waits; the poll is woken until the loop has left.
        Thread stopper = new Thread(pullLoop::stop, "zhsw-jcyj-consumer-stop");
        stopper.start();
        try {
            while (stopper.isAlive()) {
                consumer.wakeup();
                stopper.join(WAKEUP_INTERVAL.toMillis());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pullLoop = null;
    }

    public void subscribe(Pattern pattern, IKafkaMsgListener listener) {
        consumer.subscribe(pattern);
        pullLoop = new PullLoop(this, listener);
        pullLoop.start();
    }

    public IConsumerConfig getConfig() {
        return config;
    }

    public KafkaConsumer<String, String> getConsumer() {
        return consumer;
    }

    public void doCommitSync(Map<TopicPartition, OffsetAndMetadata> offsets) {
        consumer.commitSync(offsets);
    }

    public void seek(TopicPartition partition, long offset) {
        consumer.seek(partition, offset);
    }

    public void close() {
        consumer.close();
    }
}
