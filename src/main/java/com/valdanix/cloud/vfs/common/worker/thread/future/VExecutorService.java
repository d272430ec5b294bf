/*
 * Contract for running a collection of VCallable tasks, returning a list of ProcessResult values,
 * and shutting down.
 */
package com.valdanix.cloud.vfs.common.worker.thread.future;

import com.valdanix.cloud.vfs.common.worker.common.ProcessResult;

import java.util.Collection;
import java.util.List;

public interface VExecutorService {

	List<ProcessResult> orderSolve(Collection<VCallable> tasks);
	
	void shutdown();
}
