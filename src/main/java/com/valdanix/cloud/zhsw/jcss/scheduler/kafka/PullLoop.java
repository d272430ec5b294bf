/*
 * Runs the poll loop for one SimpleConsumer on a four-thread executor and passes each polled batch
 * to an IKafkaMsgListener. start creates the shutdown flag, the latch and the executor, and
 * submits this loop once. stop raises the flag, wakes the blocked poll and waits on the latch
 * until the loop has closed the consumer. Errors inside the loop are handed to the listener's
 * onFailed and do not end the loop.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.kafka;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jodd.util.concurrent.ThreadFactoryBuilder;

import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.errors.WakeupException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * kafka 线程消费.
 */
public class PullLoop implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(PullLoop.class);

    private SimpleConsumer consumer;

    /**
     * 消息处理.
     */
    private IKafkaMsgListener listener;

    private AtomicBoolean shutdown;

    private CountDownLatch shutdownLatch;

    private ExecutorService executorService;

    /**
     * 数据拉取超时时间ms
     */
    private long pullTimeoutMs = Long.MAX_VALUE;

    public PullLoop(SimpleConsumer consumer, IKafkaMsgListener listener) {
        this.consumer = consumer;
        this.listener = listener;
    }

    public void start() {
        // These fields are created here and cleared by stop, so start must come before run or
        // stop, and again before any restart.
        shutdown = new AtomicBoolean(false);
        shutdownLatch = new CountDownLatch(1);

        String name = "zhsw-jcss";
        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat(name).get();

        // Only one task, this loop, is ever submitted, so one of the four threads does the work.
        executorService = new ThreadPoolExecutor(4, 4, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(10), namedThreadFactory);
        executorService.execute(this);
    }

    public void stop() {
        try {
            shutdown.set(true);
            consumer.getConsumer().wakeup();
            // This blocks until run() has exited and closed the consumer; the wakeup ends the
            // current poll.
            shutdownLatch.await();
            this.executorService.shutdown();
        } catch (Exception e) {
            onError(e);
        } finally {
            // These are cleared even if the wait failed, so a second stop without a new start
            // finds a null flag.
            shutdown = null;
            shutdownLatch = null;
            executorService = null;
        }
    }

    @Override
    public void run() {
        try {
            while (!this.shutdown.get()) {
                try {
                    ConsumerRecords<String, String> records = consumer.getConsumer().poll(Duration.ofMillis(this.pullTimeoutMs));

                    if (records != null && records.count() > 0) {
                        log.info("polled records count: {}", records.count());
                    }
                    // An empty or null batch is still passed on; the listener returns early on
                    // null.
                    listener.onProcessAndConfirm(consumer, records);
                } catch (Exception e) {
                    onError(e);
                    log.error("consumer error", e);
                }
            }
        } catch (WakeupException e) {
            log.error("wake up exception", e);
        } catch (Exception e) {
            log.error("consume the record error", e);
        } finally {
            try {
                consumer.close();
                log.info("successfully closed the consumer");
            } catch (Exception e) {
                log.error("close the consumer error", e);
            }
            // The countdown is in finally, so stop is released even when closing the consumer
            // throws.
            shutdownLatch.countDown();
        }
    }

    private void onError(Throwable t) {
        if (listener != null) {
            listener.onFailed(t);
        }
    }
}
