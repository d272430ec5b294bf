/*
 * main runs four thread-pool demos in a fixed order. Each demo builds a pool through createPool
 * with 1 core thread, at most 2 threads and AbortPolicy, but with a different work queue. Each one
 * submits tasks and then calls shutdown. shutdown does not wait, so queued tasks from one demo
 * keep running while the next demo starts, and their printed lines can interleave.
 */
package com.valdanix.cloud.zhsw.jcss.service;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ThreadPoolDemoService {

    public static void main(String[] args) {
        System.out.println("直接提交队列...................");
        testSynchronousQueue();

        System.out.println("有界的任务队列...................");
        testArrayBlockingQueue();

        System.out.println("无界的任务队列...................");
        testLinkedBlockingQueue();

        System.out.println("优先任务队列...................");
        testPriorityBlockingQueue();
    }

    /**
     * 直接提交队列 SynchronousQueue，没有容量，提交的任务直接交给线程执行，
     * 线程数达到最大线程数后再提交的任务直接采用拒绝策略
     */
    public static void testSynchronousQueue() {
        // Core 1, max 2, no queue capacity. The first task starts the core thread and the second
        // starts an extra thread. The third is rejected unless a thread is already idle and
        // waiting. A rejection is caught and printed, so the later demos still run.
        ExecutorService pool = createPool(1, 2, 1000, TimeUnit.MILLISECONDS, new SynchronousQueue<>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        //添加三个任务，最后一个会采用拒绝策略
        int count = 3;
        // The finally block shuts the pool down even after a rejection. Otherwise the idle
        // non-daemon core thread would keep the JVM alive.
        try {
            for (int i = 0; i < count; i++) {
                pool.execute(new ThreadTask1());
            }
        } catch (RejectedExecutionException e) {
            System.out.println("任务被拒绝: " + e.getMessage());
        } finally {
            pool.shutdown();
        }
    }

    /**
     * 有界的任务队列 ArrayBlockingQueue 核心线程都在忙时任务放入队列，
     * 队列满后新建线程直到最大线程数，再超出则采用拒绝策略
     */
    public static void testArrayBlockingQueue() {
        // With 3 tasks, the first starts the core thread and the other two fit in the 10-slot
        // queue. A second thread is never created, so one thread prints all three names.
        ExecutorService pool = createPool(1, 2, 1000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(10),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        int count = 3;
        for (int i = 0; i < count; i++) {
            pool.execute(new ThreadTask1());
        }
        pool.shutdown();
    }

    /**
     * 无界的任务队列 LinkedBlockingQueue 加入队列中,当核心线程都在忙的时候会加入队列中
     */
    public static void testLinkedBlockingQueue() {
        // An unbounded queue never fills, so the pool never grows past its one core thread, and
        // maximumPoolSize has no effect here.
        ExecutorService pool = createPool(1, 2, 1000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        int count = 3;
        for (int i = 0; i < count; i++) {
            pool.execute(new ThreadTask1());
        }
        pool.shutdown();
    }

    /**
     * 优先任务队列 用 PriorityBlockingQueue 任务按优先级执行 只有核心线程全部在执行的时候才会入队列
     */
    public static void testPriorityBlockingQueue() {
        // Task 0 starts the core thread directly without being queued. Tasks 1 to 19 queue while
        // it sleeps, then run from 19 down to 1, one per second on the single thread.
        ExecutorService pool = createPool(1, 2, 1000, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        //优先级越大越先执行
        int count = 20;
        for (int i = 0; i < count; i++) {
            pool.execute(new ThreadTask2(i));
        }
        pool.shutdown();
    }

    /**
     * 创建线程池
     *
     * @param corePoolSize    核心线程数量( 线程池维护线程的最少数量 )
     * @param maximumPoolSize 最大线程数
     * @param keepAliveTime   线程的最大存活时间
     * @param unit            time的单位
     * @param workQueue       存放提交但未执行任务的队列
     * @param threadFactory   创建线程的工厂类
     * @param handler         超出线程计划的处理策略
     * @return 线程池
     */
    public static ExecutorService createPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                             TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                             ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        // Passes every argument straight to ThreadPoolExecutor. Core threads do not time out by
        // default, so keepAliveTime applies only to the extra thread.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * 实现Runnable的任务类
     */
    public static class ThreadTask1 implements Runnable {
        @Override
        public void run() {
            System.out.println(Thread.currentThread().getName());
        }
    }

    /**
     * 实现Runnable的带优先级任务类
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ThreadTask2 implements Runnable, Comparable<ThreadTask2> {
        /**
         * Larger values run earlier once the task is queued.
         */
        private int priority;

        @Override
        public int compareTo(ThreadTask2 o) {
            // Sorts in descending priority. For example, comparing 5 with 3 gives -1, so 5 is
            // taken from the queue first.
            return this.priority > o.priority ? -1 : 1;
        }

        @Override
        public void run() {
            try {
                // The one-second sleep keeps the only thread busy, so later tasks pile up in the
                // queue and the priority order becomes visible.
                Thread.sleep(1000);
                System.out.println("priority:" + priority + ",ThreadName:" + Thread.currentThread().getName());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
