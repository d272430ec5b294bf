/*
 * Producers put an element on a Redisson delayed queue named after a listener class; when the
 * delay ends, Redisson moves it into the blocking queue of the same name. At application ready,
 * one daemon thread per RedisDelayedQueueListener bean takes elements from that queue and passes
 * them to the listener's invoke. The two sides are linked only by the queue name string, so
 * addQueueSeconds and startListeners must derive it the same way.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.redisson.RedissonShutdownException;
import org.redisson.api.RBlockingQueue;
import org.redisson.api.RDelayedQueue;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * Redis延迟队列: 元素到期后交给以监听器类名为队列名的 {@link RedisDelayedQueueListener}.
 */
@Component
public class RedisDelayedQueue {

    private static final Logger log = LoggerFactory.getLogger(RedisDelayedQueue.class);

    @Autowired
    private RedissonClient redissonClient;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * 添加队列
     *
     * @param t 元素
     * @param delay 延迟时间
     * @param timeUnit 时间单位
     * @param queueName 队列名
     */
    public <T> void addQueue(T t, long delay, TimeUnit timeUnit, String queueName) {
        log.info("添加延迟队列,监听名称:{},时间:{},时间单位:{}", queueName, delay, timeUnit);
        RBlockingQueue<T> blockingQueue = redissonClient.getBlockingQueue(queueName);
        RDelayedQueue<T> delayedQueue = redissonClient.getDelayedQueue(blockingQueue);
        // The element only becomes visible to take after the delay has passed. For example, a
        // delay of 30 with SECONDS is about 30 s.
        delayedQueue.offer(t, delay, timeUnit);
    }

    /**
     * 添加队列-秒
     */
    public <T> void addQueueSeconds(T t, long delay, Class<? extends RedisDelayedQueueListener> clazz) {
        // Pass the listener's own class, not a proxy, so the name matches the one startListeners
        // polls.
        addQueue(t, delay, TimeUnit.SECONDS, clazz.getName());
    }

    /**
     * 启动时为每个监听器开一个线程, 取出到期元素并回调.
     */
    @EventListener(ApplicationReadyEvent.class)
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void startListeners() {
        Map<String, RedisDelayedQueueListener> listeners = applicationContext.getBeansOfType(RedisDelayedQueueListener.class);
        for (RedisDelayedQueueListener listener : listeners.values()) {
            // getUserClass strips a CGLIB proxy subclass, so a proxied listener still polls the
            // plain class name that addQueueSeconds writes to.
            String queueName = ClassUtils.getUserClass(listener).getName();
            RBlockingQueue<Object> blockingQueue = redissonClient.getBlockingQueue(queueName);
            // the delayed queue moves due elements into the blocking queue
            redissonClient.getDelayedQueue(blockingQueue);
            Thread thread = new Thread(() -> {
                while (!redissonClient.isShutdown() && !Thread.currentThread().isInterrupted()) {
                    try {
                        // take blocks until an element is due. An interrupt or a Redisson shutdown
                        // ends this thread.
                        Object t = blockingQueue.take();
                        log.info("监听队列线程,监听名称:{},内容:{}", queueName, t);
                        listener.invoke(t);
                    } catch (InterruptedException | RedissonShutdownException e) {
                        return;
                    } catch (Exception e) {
                        // Any other failure is only logged, and the loop keeps going, so one bad
                        // element does not stop this listener.
                        log.error("延迟队列处理失败,监听名称:{}", queueName, e);
                    }
                }
            }, "delayed-queue-" + ClassUtils.getUserClass(listener).getSimpleName());
            // Daemon threads do not hold the JVM open at shutdown.
            thread.setDaemon(true);
            thread.start();
        }
    }
}
