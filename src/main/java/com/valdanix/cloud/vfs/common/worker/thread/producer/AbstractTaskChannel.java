/*
 * Spreads requests over a fixed set of workers, each running on a thread of a fixed pool sized to
 * the worker count. The constructor builds the pool and calls start, which gets workers from the
 * subclass through getWorker. put sends a request to the worker that NameUtils.calcSeed picks from
 * its ID, so requests with equal IDs share one worker queue and are handled in order.
 */
package com.valdanix.cloud.vfs.common.worker.thread.producer;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.worker.common.IRequest;
import com.valdanix.cloud.vfs.common.worker.thread.consumer.AbstractWorker;
import com.valdanix.cloud.vfs.common.worker.util.NameUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractTaskChannel implements TaskChannel {

	public static final String BEAN_NAME = "TaskChannel";

	private static final Logger logger = LoggerFactory.getLogger(AbstractTaskChannel.class);
	
	private int workerCount = 8;
	
	private List<AbstractWorker> workers = Lists.newArrayList();
	
	private ExecutorService executorService = null;
	
	public AbstractTaskChannel() {
		executorService = Executors.newFixedThreadPool(workerCount);
		// start runs inside the constructor, so getWorker is called before subclass fields are
		// initialized and must not rely on them.
		start();
	}
	
	public AbstractTaskChannel(int workerCount) {
		this.workerCount=workerCount;
		executorService = Executors.newFixedThreadPool(workerCount);
		start();
	}
	
	@Override
	public void put(IRequest request) {
		String id = request.getRequestObjectID();
		int index = NameUtils.calcSeed(id, workerCount);
		AbstractWorker worker = workers.get(index);
		if (worker != null) {
			worker.put(request);
		}else {
			logger.error("target: "+index+", only have " + workers.size() + " workers for working.");
		}
	}
	
	public void start() {

		// run never returns, so each worker holds one pool thread for good; the pool must have
		// exactly workerCount threads.
		for (int i = 0; i < workerCount; i++) {
			AbstractWorker threadWorker = getWorker();
			workers.add(threadWorker);
			executorService.execute(threadWorker);
		}
		logger.info("init " + workerCount + " workers to work.");
	}
	
	public abstract AbstractWorker getWorker();
}
