/*
 * Runs one polling thread for one consumer. start creates the shutdown flag, the latch and the
 * pool, then submits run, which polls and passes every batch to the listener. stop sets the flag,
 * wakes the blocked poll and waits on the latch, which run releases only after closing the
 * consumer. start must come before run or stop, because both use the fields it creates.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.kafka;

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

public class PullLoop implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(PullLoop.class);

    private SimpleConsumer consumer;

    private IKafkaMsgListener listener;

    private AtomicBoolean shutdown;
    private CountDownLatch shutdownLatch;
    private ExecutorService executorService;

    /**
     * With this timeout, a poll returns only when records arrive or the consumer is woken, so stop
     * depends on wakeup to end a poll.
     */
    private long pullTimeoutMs = Long.MAX_VALUE;

    public PullLoop(SimpleConsumer consumer, IKafkaMsgListener listener) {
        this.consumer = consumer;
        this.listener = listener;
    }

    public void start() {
        this.shutdown = new AtomicBoolean(false);
        this.shutdownLatch = new CountDownLatch(1);
        String name = "zhsw-jcyj";
        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat(name).get();
        // Common Thread Pool
        executorService =  new ThreadPoolExecutor(4, 4, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>(10), namedThreadFactory);
        // Only this loop is submitted, so it holds one of the four pool threads for its whole
        // life.
        executorService.execute(this);
    }

    /**
     * Blocks until run() has left its loop and closed the consumer. The flag is checked only
     * between polls, so the consumer is woken to end the current poll. Fields are cleared afterwards,
     * so start() must run again before another stop().
     */
    public void stop()  {
        try {
            shutdown.set(true);
            consumer.getConsumer().wakeup();
            shutdownLatch.await();
            executorService.shutdown();
        } catch (Exception e) {
            this.onError(e);
        } finally {
            this.shutdown = null;
            this.shutdownLatch = null;
            this.executorService = null;
        }
    }

    @Override
    public void run() {
        try {
            while (!shutdown.get()) {
                try {
                    ConsumerRecords<String, String> records = consumer.getConsumer().poll(Duration.ofMillis(pullTimeoutMs));
                    if (records != null && records.count() > 0) {
                        log.info("polled records count: {}", records.count());
                    }
                    // Also called when the poll returns an empty batch; the listener handles null
                    // by returning early.
                    listener.onProcessAndConfirm(consumer, records);
                } catch (Exception e) {
                    // WakeupException is a RuntimeException, so the wakeup from stop lands here
                    // too: it is reported to the listener, and the loop then sees the flag and
                    // exits. Any other error is reported and polling continues.
                    this.onError(e);

                    log.error("consumer error", e);
                }
            }
        } catch (WakeupException e) {
            log.error("wake up exception", e);
        } catch (Exception e) {
            log.error("consume the record error", e);
        } finally {
            try {
                // Closing on the polling thread before counting down means stop returns only after
                // the consumer is closed, even when the loop ended through an exception.
                consumer.close();
                log.info("successfully closed the consumer");
            } catch (Exception e) {
                log.error("close the consumer error", e);
            }
            shutdownLatch.countDown();
        }
    }

    /**
     * 回调出现异常
     * @param t error
     */
    private void onError(Throwable t) {
        if (listener != null) {
            listener.onFailed(t);
        }
    }

}
