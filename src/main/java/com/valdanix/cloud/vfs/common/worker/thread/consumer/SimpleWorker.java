/*
 * Worker whose custom step does nothing, so queued requests are taken and discarded.
 */
package com.valdanix.cloud.vfs.common.worker.thread.consumer;

import com.valdanix.cloud.vfs.common.worker.common.IRequest;

public class SimpleWorker extends AbstractWorker {

	@Override
	public void custom(IRequest request) {
	}
}
