/*
 * Callback run with each message the Redis delayed queue delivers.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

/**
 * 延迟队列回调方法.
 *
 */
public interface RedisDelayedQueueListener<T> {

    void invoke(T t);

}
