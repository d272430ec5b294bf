/*
 * Publishes objects asynchronously to registered handlers through a Guava event bus backed by a
 * Spring thread pool. The constructor runs init to build the pool and the bus, then registers each
 * handler, so its @Subscribe methods receive posted events of matching type. publish logs the pool
 * sizes at debug level and posts the object. init must complete before registration and publish,
 * since both use the bus it creates.
 */
package com.valdanix.cloud.vfs.common.eventbus;

import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;
import com.valdanix.cloud.vfs.common.message.IMessaging;
import com.valdanix.cloud.vfs.common.message.IProcessHandler;
import com.valdanix.cloud.vfs.common.worker.util.VThreadFactory;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class EventbusMessagingProcess implements IMessaging {

	private static final Logger logger = LoggerFactory.getLogger(EventbusMessagingProcess.class);
	
	public static final String BEAN_NAME = "EventbusMessagingProcess";

	private ThreadPoolTaskExecutor poolTaskExecutor;
	private EventBus eventBus;
	

	public EventbusMessagingProcess(Collection<IProcessHandler> processHandlers) {
		try {
			// A failure in init is only logged, so construction carries on with whatever fields
			// init managed to set.
			init();
		} catch (Exception e) {
			logger.error(BEAN_NAME, e);
		}

		// A null or empty handler collection registers nothing.
		if (CollectionUtils.isNotEmpty(processHandlers)) {
			for (IProcessHandler processHandler : processHandlers) {
				eventBus.register(processHandler);
			}
		}
	}

	public void init() throws Exception {
		poolTaskExecutor = new ThreadPoolTaskExecutor();
		// A thread pool grows past its 9 core threads only once this queue of 1024 is full. The
		// unbounded maximum therefore adds threads only under that backlog, and keep-alive 0 ends
		// those extra threads as soon as they are idle.
		poolTaskExecutor.setQueueCapacity(1024);
		poolTaskExecutor.setThreadFactory(new VThreadFactory(BEAN_NAME));
		poolTaskExecutor.setCorePoolSize(9);
		poolTaskExecutor.setMaxPoolSize(Integer.MAX_VALUE);
		poolTaskExecutor.setKeepAliveSeconds(0);
		poolTaskExecutor.setThreadPriority(Thread.MAX_PRIORITY);
		poolTaskExecutor.setWaitForTasksToCompleteOnShutdown(true);
		poolTaskExecutor.initialize();
		logger.info("initialize poolTaskExecutor");

		// AsyncEventBus runs each subscriber call on the pool, so post returns without waiting for
		// handlers.
		eventBus = new AsyncEventBus(poolTaskExecutor);
		logger.info("initialize eventBus");

		logger.info("initialize done");
	}

	public void stop() {

	}

	public void publish(Object value) {
		String str = String.format("[getPoolSize:%d,getActiveCount:%d,getMaxPoolSize:%d,getCorePoolSize:%d]",
				poolTaskExecutor.getPoolSize(), poolTaskExecutor.getActiveCount(), poolTaskExecutor.getMaxPoolSize(),
				poolTaskExecutor.getCorePoolSize());
		logger.debug(str);
		eventBus.post(value);
	}
}
