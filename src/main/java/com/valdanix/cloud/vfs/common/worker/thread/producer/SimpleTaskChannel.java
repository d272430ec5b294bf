/*
 * Task channel whose workers are SimpleWorker instances: eight by default, or workerCount when
 * given.
 */
package com.valdanix.cloud.vfs.common.worker.thread.producer;

import com.valdanix.cloud.vfs.common.worker.thread.consumer.AbstractWorker;
import com.valdanix.cloud.vfs.common.worker.thread.consumer.SimpleWorker;

public class SimpleTaskChannel extends AbstractTaskChannel {

	public SimpleTaskChannel() {
		super();
		
	}
	
	public SimpleTaskChannel(int workerCount) {
		super(workerCount);
	}

	@Override
	public AbstractWorker getWorker() {

		return new SimpleWorker();
	}
}
