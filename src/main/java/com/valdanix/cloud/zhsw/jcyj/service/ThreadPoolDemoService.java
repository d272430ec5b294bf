/*
 * Runs four standalone thread-pool demos from main, each building a pool through createPool with
 * one core thread, at most two threads, a 1000 ms keep-alive, the default thread factory and
 * AbortPolicy, and differing only in the work queue. Each demo submits tasks with execute and then
 * calls shutdown, which lets accepted tasks finish without waiting for them. ThreadTask1 prints
 * which worker ran it, and ThreadTask2 sleeps and carries a priority that orders it in the
 * priority queue.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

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

/**
 * @desc 线程池示例服务
 * corePoolSize：核心线程池大小，当提交一个新任务的时候建立线程执行任务。等待队列满后，会创建corePoolSize以上的线程。
 * workQueue: 等待队列,若线程数>corePoolSize，整个线程池会进入一个不在公平的等待队列中。
 * maximumPoolSize: 最大线程数，包括corePoolSize以及其他额外的线程数。
 * keepAliveTime： 空闲线程会被销毁，超过corePooSize外的线程，当前空闲时间超过这个时间的线程会临时被回收，一直到线程数永远不会低于corePoolSize为止，
 * 			   更动态的进行创建以及销毁线程来达成资源利用和高利用率的目的。
 * threadFactory： 线程创建策略。
 * RejectedExecutionHandler： 当线程池和缓冲区都满了之后，说明线程池已经饱和， 对于额外提交的任务的处理策略。
 */
public class ThreadPoolDemoService {
    /**
     * The demos run one after another but none waits for its pool, so worker output from an
     * earlier demo can appear after a later heading; the JVM exits only once these non-daemon
     * workers finish.
     */
    public static void main(String[] args) {
        // 饱和策略包含以下策略：
        // 1.AbortPolicy（默认）          （直接抛出异常）
        // 2.CallerRunsPolicy             （用调用者所在的线程执行任务）
        // 3.DiscardOldestPolicy          （丢弃队列中最靠前的任务并执行当前任务）
        // 4.DiscardPolicy                （直接丢弃任务）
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
     * @Description: 实际上SynchronousQueue中没有真正意义上的任务队列，
     * 这种阻塞队列比较特殊，它的作用有点像多线程中的生产者跟消费者模式，说白了它只不过起到了一个数据传递的作用，
     * 当队列中一旦有请求数据则立马将这个数据取出来放给消费者（新任务传递给工作线程），
     * 保证了该队列中永远只有一个元素（打个比方：当你将请求数据调用队列的put()方法，该线程会立马阻塞，
     * 直到有另外一个请求数据线程调用了队列的take()方法，
     * 前一个线程才会接触阻塞状态，这时候原始线程才会继续他的请求数据操作）。
     * @return: void
     */
    public static void testSynchronousQueue() {
        int corePoolSize = 1;
        int maximumPoolSize = 2;
        long keepAliveTime = 1000;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
        /**
         * 线程工厂。主要目的：设置有意义的线程名字，方便查错
         */
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        /**
         * 饱和策略，当线程池满后，无法接收更多任务，需要使用某种策略处理这种情况，jdk提供了多种策略，这里使用AbortPolicy，直接抛异常
         */
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();

        // Trace: task 1 starts the core thread; task 2 is handed over only if that thread is
        // already idle and waiting on the queue, otherwise a second thread starts; task 3 also
        // needs an idle waiting worker, since two threads is the maximum, so whether it is
        // rejected depends on timing.
        ExecutorService pool = createPool(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);

        // If both threads are still busy when the third task arrives, AbortPolicy throws
        // RejectedExecutionException from execute. It is caught here so shutdown below still runs.
        int taskCount = 3;
        for (int i = 0; i < taskCount; i++) {
            ThreadTask1 task = new ThreadTask1();
            try {
                pool.execute(task);
            } catch (RejectedExecutionException e) {
                System.out.println("任务被拒绝: " + e.getMessage());
            }
        }
        pool.shutdown();
    }

    /**
     * @Description: 需要注意的是，若提交的任务超过maximumPoolSize+workQueue的capacity，
     * 则会抛java.util.concurrent.RejectedExecutionException
     * @return: void
     */
    public static void testArrayBlockingQueue() {
        //核心线程数为1
        int corePoolSize = 1;

        //最大线程数为2
        int maximumPoolSize = 2;

        //当线程数大于corePoolSize时，多余的空闲线程存活时间，即：当前线程数大于corePoolSize时，少余线程若没任务处理，则休眠keepAliveTime后退出任务等待。
        long keepAliveTime = 1000;

        //时间单位
        TimeUnit unit = TimeUnit.MILLISECONDS;

        //内部是一个数组，初始化的时候指定数组的大小，即：有界队列。
        BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(10);

        /**
         * 线程工厂。主要目的：设置有意义的线程名字，方便查错
         */
        ThreadFactory threadFactory = Executors.defaultThreadFactory();


        /**
         * 饱和策略，当线程池满后，无法接收更多任务，需要使用某种策略处理这种情况，jdk提供了多种策略，这里使用AbortPolicy，直接抛异常
         */
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();

        // Trace: task 1 starts the core thread and tasks 2 and 3 go into the queue, which has
        // room, so the second thread is never created and all three print the same name; rejection
        // needs 13 tasks outstanding, beyond 2 threads plus 10 queued.
        ExecutorService pool = createPool(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);

        int taskCount = 3;
        for (int i = 0; i < taskCount; i++) {
            ThreadTask1 task = new ThreadTask1();
            pool.execute(task);
        }

        pool.shutdown();
    }

    /**
     * @Description: 1.如果corePoolSize和maximumPoolSize设置的数量不一样，则只会创建corePoolSize指定的数量的线程，
     * 有任何的任务提交进来，如果线程池的所有线程全都在工作，则这些任务提交进来后会存到任务队列中，
     * 这个是一条无穷队列。这也是newFixedThreadPool的吞吐量高的原因。需要注意的是由于是无穷队列，这个时候maximumPoolSize
     * 这个参数是个没有用的。且使用这个队列的时候keepAliveTime也是一个无用的参数，因为这些非核心线程不会被回收。
     * 2.这个队列的任务添加速度大于任务消费速度。会导致队列任务越多，占用的内存越大。如果使用者任务处理缓慢的话，
     * 会导致OOM（Out of Memory）。
     * @return: void
     */
    public static void testLinkedBlockingQueue() {
        //核心线程数为1
        int corePoolSize = 1;

        //最大线程数为2
        int maximumPoolSize = 2;

        //当线程数大于corePoolSize时，多余的空闲线程存活时间，即：当前线程数大于corePoolSize时，少余线程若没任务处理，则休眠keepAliveTime后退出任务等待。
        long keepAliveTime = 1000;

        //时间单位
        TimeUnit unit = TimeUnit.MILLISECONDS;

        //无界队列
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

        /**
         * 线程工厂。主要目的：设置有意义的线程名字，方便查错
         */
        ThreadFactory threadFactory = Executors.defaultThreadFactory();


        /**
         * 饱和策略，当线程池满后，无法接收更多任务，需要使用某种策略处理这种情况，jdk提供了多种策略，这里使用AbortPolicy，直接抛异常
         */
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();

        // Trace: task 1 starts the core thread and tasks 2 and 3 are queued, since offer to this
        // queue never fails, so one thread runs all three in submission order.
        ExecutorService pool = createPool(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);

        int taskCount = 3;
        for (int i = 0; i < taskCount; i++) {
            ThreadTask1 task = new ThreadTask1();
            pool.execute(task);
        }

        pool.shutdown();
    }

    /**
     * @Description: PriorityBlockingQueue对应到上面列表中的SynchronousQueue 、ArrayBlockingQueue 、LinkedBlockingQueue都是FIFO队列，（poll()、take()出对）不同，PriorityBlockingQueue的出队顺序与元素的优先级有关，可以根据元素的优先级确定出对顺序（即每次出对的都是优先级最高的元素）,
     * 注意：PriorityBlockingQueue不会阻塞数据生产者，而只会在没有可消费的数据时，阻塞数据的消费者。
     * @return: void
     */
    public static void testPriorityBlockingQueue() {
        //核心线程数为1
        int corePoolSize = 1;

        //最大线程数为2
        int maximumPoolSize = 2;

        //当线程数大于corePoolSize时，多余的空闲线程存活时间，即：当前线程数大于corePoolSize时，少余线程若没任务处理，则休眠keepAliveTime后退出任务等待。
        long keepAliveTime = 1000;

        //时间单位
        TimeUnit unit = TimeUnit.MILLISECONDS;

        //优先级无界队列。根据元素的优先级确定出队顺序，最高优先级先出队。（实际上优先级是指在某队列中的位置）
        BlockingQueue<Runnable> workQueue = new PriorityBlockingQueue<Runnable>();

        /**
         * 线程工厂。主要目的：设置有意义的线程名字，方便查错
         */
        ThreadFactory threadFactory = Executors.defaultThreadFactory();


        /**
         * 饱和策略，当线程池满后，无法接收更多任务，需要使用某种策略处理这种情况，jdk提供了多种策略，这里使用AbortPolicy，直接抛异常
         */
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();

        // Trace: task 0 starts the core thread directly and never enters the queue, so it runs
        // first; tasks 1 to 19 are queued while it sleeps, and the single worker then takes them
        // from 19 down to 1, about a second apart.
        ExecutorService pool = createPool(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);

        int taskCount = 20;
        for (int i = 0; i < taskCount; i++) {
            ThreadTask2 task = new ThreadTask2(i);
            // execute puts the ThreadTask2 itself in the queue, which the priority queue can
            // compare; submit would wrap it in a FutureTask, which is not Comparable.
            pool.execute(task);
        }

        pool.shutdown();
    }

    /**
     * In the returned pool, execute starts a new thread while fewer than corePoolSize run, else
     * offers the task to workQueue, else adds a thread up to maximumPoolSize, else calls the
     * rejection handler. The constructor throws IllegalArgumentException if maximumPoolSize is
     * below corePoolSize or keepAliveTime is negative.
     */
    public static ExecutorService createPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                             BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler);
    }

    /**
     * The printed worker name, pool-N-thread-M by default, shows how many threads a pool really
     * started.
     */
    public static class ThreadTask1 implements Runnable {
        public void run() {
            System.out.println(Thread.currentThread().getName());
        }
    }

    /**
     * Lombok supplies the int constructor used above, a no-argument one leaving priority 0, and
     * accessors, equals, hashCode and toString.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ThreadTask2 implements Runnable, Comparable<ThreadTask2> {
        private int priority;

        /**
         * Returns -1 when this priority is larger, so the queue, which releases its smallest
         * element first, hands out 19 before 5.
         */
        public int compareTo(ThreadTask2 o) {
            return this.priority > o.priority ? -1 : 1;
        }

        /**
         * The one-second sleep keeps the lone worker busy so later tasks pile up and get
         * reordered; on interrupt the trace prints and the priority line is skipped.
         */
        public void run() {
            try {
                Thread.sleep(1000);
                System.out.println("priority:" + this.priority + ",ThreadName:" + Thread.currentThread().getName());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
