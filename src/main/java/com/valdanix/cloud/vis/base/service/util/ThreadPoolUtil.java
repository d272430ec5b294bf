/*
 * Holds a single shared ThreadPoolExecutor that is created lazily on first request and reused by
 * every later caller.
 */
package com.valdanix.cloud.vis.base.service.util;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {

    private final static ThreadPoolUtil INSTANCE = new ThreadPoolUtil();
    private static ThreadPoolExecutor threadPool;

    private ThreadPoolUtil() {

    }

    public static ThreadPoolUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Being synchronized ensures that only one pool is ever created. With an unbounded queue,
     * extra tasks wait in the queue, so the pool stays at three threads.
     */
    public synchronized ThreadPoolExecutor getThreadPool() {
        if (Objects.isNull(threadPool)) {
            threadPool = new ThreadPoolExecutor(3, 10, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
        }
        return threadPool;
    }

}
