/*
 * Wraps an LMAX Disruptor ring buffer as an IMessaging channel. init builds the Disruptor from a
 * wait strategy (sleeping by default), a buffer size, a VThreadFactory and a single-producer
 * sequencer. Handlers are registered next, then start() launches the consumer threads and caches
 * the ring buffer; publish fills the next slot for consumers, and stop shuts down and drops the
 * references. The two constructors that take handlers register them and start at once; with the
 * others, the caller registers handlers and then calls start(), because the Disruptor rejects
 * handlers once it has started.
 */
package com.valdanix.cloud.vfs.common.disruptor;

import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.ExceptionHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.EventHandlerGroup;
import com.lmax.disruptor.dsl.ProducerType;
import com.valdanix.cloud.vfs.common.disruptor.handler.AbstractEventHandler;
import com.valdanix.cloud.vfs.common.disruptor.handler.AbstractWorkHandler;
import com.valdanix.cloud.vfs.common.disruptor.handler.ValueEventExceptionHandler;
import com.valdanix.cloud.vfs.common.message.IMessaging;
import com.valdanix.cloud.vfs.common.worker.util.VThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * desc: Disruptor实现消息传递
 */
public class DisruptorMessagingProcess implements IMessaging {
	
    private static final Logger logger = LoggerFactory.getLogger(DisruptorMessagingProcess.class);
    
    public final static String BEAN_NAME = "DisruptorMessagingProcess";
    
    /**
     * Built by init and set to null by stop, after which this instance holds no Disruptor.
     */
    private Disruptor<ValueEvent> disruptor;
    
    /**
     * Null until start() runs and again after stop(); publish and getRemainBufferSize read it
     * directly, so they need a started instance.
     */
    private RingBuffer<ValueEvent> ringBuffer;
    
    //构建一个1024大小的缓存区
    private int bufferSize = 1024;
    
    private ThreadFactory threadFactory = null;
    
    //true：开始
    private boolean isRunning = false;
    
    private ExceptionHandler<ValueEvent> exceptionHandler ;
    /**
     * 构造1024缓冲区，休眠策略
     */
    public DisruptorMessagingProcess() {
    	// bufferSize already holds 1024 here because field initializers run before the constructor
    	// body; the Disruptor requires a power of two, and 1024 is 2^10.
    	init(null, bufferSize);
    }
    
    /**
     * 通过 waitStrategy & bufferSize 构造 Disruptor
     * @param waitStrategy     等待策略
     * @param bufferSize     RingBuffer的size
     */
    public DisruptorMessagingProcess(WaitStrategy waitStrategy, int bufferSize) {
    	init(waitStrategy, bufferSize);
    }
    
    /**
     * 通过 bufferSize 构造 Disruptor 休眠策略
     * @param bufferSize     RingBuffer的size
     */
    public DisruptorMessagingProcess(int bufferSize) {
    	init(null, bufferSize);
    }
    
    /**
     * 通过 waitStrategy 构造 Disruptor，使用1024固定buffer
     * @param waitStrategy 		等待策略
     */
    public DisruptorMessagingProcess(WaitStrategy waitStrategy) {
    	init(waitStrategy, bufferSize);
    }
    
    /**
     * 通过 waitStrategy、单线程的事件处理器多个 创建一个Messaging
     * @param waitStrategy			等待策略
     * @param isChainEventHandler 	是否链式处理事件  true:链式处理，false:广播
     * @param eventHandlers 		多个事件单线程处理器
     */
    public DisruptorMessagingProcess(WaitStrategy waitStrategy,boolean isChainEventHandler,AbstractEventHandler... eventHandlers) {
    	init(waitStrategy, bufferSize);
    	// Chain mode links handlers in sequence: for A, B, C it registers A, then B after A when i
    	// is 0, then C after B when i is 1, so each event passes A, B, C in that order; an empty
    	// array registers nothing.
    	if(isChainEventHandler){
    		for(int i=0;i<eventHandlers.length;i++){
    			
    			if(i==0)
    				this.disruptor.handleEventsWith(eventHandlers[i]);		//将Event 分发给 event处理器1
    			
    			if((i+1)!=eventHandlers.length)
    				this.disruptor.after(eventHandlers[i]).handleEventsWith(eventHandlers[i+1]);
    		}
    	}else{
    		// Broadcast mode: every handler sees every event, each on its own thread, with no
    		// ordering between them.
    		this.disruptor.handleEventsWith(eventHandlers);				//将一个Event 分发给 多个处理器一次处理。
    	}
    	this.start();
    }
    
    /**
     * 使用单线程事件处理器   由多个事件处理器处理 Event。
     * @param handlers 单线程事件处理器
     * @return
     */
    public EventHandlerGroup<ValueEvent>  handleEventsWith(AbstractEventHandler... handlers){
    	
    	// Must be called before start(), as the Disruptor throws IllegalStateException once it has
    	// started.
    	return this.disruptor.handleEventsWith(handlers);
    	
    }
    
    
    /**
     * 使用多线程事件处理器 由多个事件处理器处理 Event。
     * @param workHandlers 多线程事件处理器
     * @return
     */
    public EventHandlerGroup<ValueEvent>  handleEventsWithWorkerPool(AbstractWorkHandler... workHandlers){
    	
    	// Each event is taken by exactly one handler of the pool; like handleEventsWith, this only
    	// works before start().
    	return this.disruptor.handleEventsWithWorkerPool(workHandlers);
    	
    }
    
    /**
     * 通过 waitStrategy、工作线程的事件处理器  创建一个Messaging ，每个事件只由多个事件处理器中一个处理。
     * @param waitStrategy			等待策略
     * @param eventHandlers 		多个事件工作线程处理器
     */
    public DisruptorMessagingProcess(WaitStrategy waitStrategy,AbstractWorkHandler... eventHandlers) {
    	init(waitStrategy, bufferSize);
    	this.handleEventsWithWorkerPool(eventHandlers);
    	this.start();
    }
    
    
    /**
     * 初始化Disruptor 
     */
    private void init(WaitStrategy waitStrategy,int bufferSize){
    	
    	WaitStrategy strategy = waitStrategy;
    	
    	// A null strategy falls back to SleepingWaitStrategy.
    	if(strategy==null)
    		strategy = new SleepingWaitStrategy();
    	
    	//线程池  //服务唯一标识
    	threadFactory = new VThreadFactory(BEAN_NAME);
    	
    	// 指定RingBuffer的大小
    	disruptor = new Disruptor<ValueEvent>(ValueEvent.FACTORY, bufferSize, threadFactory,ProducerType.SINGLE,strategy);
    	
    	// AbstractEventHandler and AbstractWorkHandler catch Exception from process themselves, so
    	// this handler receives only other throwables from them.
    	exceptionHandler = new ValueEventExceptionHandler();
    	
    	//如果单线程的事件处理器 异常时，处理异常的。
    	this.disruptor.setDefaultExceptionHandler(exceptionHandler);
    	
    }
    
    /**
     * 启动  false，默认情况是false
     */
    public void start(){
    	
    	// A second call only logs, so the Disruptor is never started twice.
    	if(!isRunning){
    		
    		this.disruptor.start();
    		
    		// Taken only after start, so publish never writes into a buffer whose consumers are
    		// not running.
    		this.ringBuffer = this.disruptor.getRingBuffer();
    		
    		isRunning = true;
    		
    		logger.info("DiscuptorMessagingProcess start");
    		
    	}else{
    		
    		logger.info("DiscuptorMessagingProcess is running");
    	}
    	
    }
    
    /**
     * 关闭
     */
    public void stop(){
    	
    	if(this.isRunning){
    		
    		// shutdown() waits until all published events are processed, then halts the consumer
    		// threads.
    		this.disruptor.shutdown();
    		
    		this.disruptor = null;
    		
    		this.ringBuffer = null;
    		
    		this.exceptionHandler = null;
    		
    		this.threadFactory = null;
    		
    		this.isRunning = false;
    		
    	}
    	
    }
    
    /**
     * 等待一段时间后 关闭
     */
    public void stop(long timeout,TimeUnit timeUnit) throws Exception{
    	
    	if(this.isRunning){
    		
    		// If the backlog is not drained in time this throws TimeoutException before the fields
    		// are cleared, so isRunning stays true and stop can be called again.
    		this.disruptor.shutdown(timeout, timeUnit);
    		
    		this.disruptor = null;
    		
    		this.ringBuffer = null;
    		
    		this.exceptionHandler = null;
    		
    		this.threadFactory = null;
    		
    		this.isRunning = false;
    	}
    	
    }
    
    //事件生产类
    public void publish(Object value) {
    	
    	// 请求下一个事件序号；
    	long sequence = ringBuffer.next();  
    	// next() above waits while every slot still awaits a consumer, and with
    	// ProducerType.SINGLE only one thread may publish at a time; finally publishes the claimed
    	// sequence even if setValue throws, since an unpublished claimed slot would hold all
    	// consumers at that sequence.
    	try {
    		// 获取该序号对应的事件对象；
    		ValueEvent event = ringBuffer.get(sequence); 
    		// 设置要通过事件传递的业务数据；
    		event.setValue(value);
    	} finally {
    		// 发布事件；
    		ringBuffer.publish(sequence);
    	}
    }
    
    /**
     * 剩余容量
     * @return
     */
    public long getRemainBufferSize(){
        // Slots not yet freed by the slowest consumer are subtracted: with 1024 slots and 24
        // unconsumed events this returns 1000.
        return ringBuffer.remainingCapacity();
    }
}
