/*
 * Contract for accepting a request to be processed asynchronously.
 */
package com.valdanix.cloud.vfs.common.worker.thread.producer;

import com.valdanix.cloud.vfs.common.worker.common.IRequest;

public interface TaskChannel {

	public void put(IRequest request);

}
