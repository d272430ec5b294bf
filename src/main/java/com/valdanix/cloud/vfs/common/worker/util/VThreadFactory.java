/*
 * Names the threads of a pool as prefix, dash, and a running number.
 */
package com.valdanix.cloud.vfs.common.worker.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按名称前缀给线程编号的线程工厂，例如 "EventbusMessagingProcess-1"。
 */
public class VThreadFactory implements ThreadFactory {

	private final String namePrefix;

	/**
	 * Atomic so concurrent newThread calls never reuse a number; the first thread gets 1.
	 */
	private final AtomicInteger threadNumber = new AtomicInteger(1);

	public VThreadFactory(String name) {
		this.namePrefix = name + "-";
	}

	@Override
	public Thread newThread(Runnable runnable) {
		// Daemon status and priority are inherited from the thread calling newThread.
		return new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
	}
}
