/*
 * Runnable consumer with its own bounded queue of up to 1024 requests, handing each one to the
 * subclass's custom method in an endless loop.
 */
package com.valdanix.cloud.vfs.common.worker.thread.consumer;

import com.valdanix.cloud.vfs.common.worker.common.IRequest;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWorker implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(AbstractWorker.class);
	
	// 请求队列
	private BlockingQueue<IRequest> requestQueue = new ArrayBlockingQueue<IRequest>(1024);
	
	/**
	 * Skips a request already queued, comparing by equals. When the queue is full, put blocks
	 * until space frees. An interrupt is logged and the request is dropped.
	 */
	public void put(IRequest request) {
		try {
			if (!requestQueue.contains(request)) {
				requestQueue.put(request);
			}
		}catch (InterruptedException e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	@Override
	public void run() {
		while (true) {
			try {
				// poll returns null after 10 idle seconds, so custom must accept null.
				IRequest request = requestQueue.poll(10, TimeUnit.SECONDS);
				custom(request);
			} catch (Throwable e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	public abstract void custom(IRequest request);
}
