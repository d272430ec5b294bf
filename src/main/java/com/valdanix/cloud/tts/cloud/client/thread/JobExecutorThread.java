/*
 * Runs one job's triggers one at a time on its own thread. pushTriggerQueue adds to the queue, and
 * run polls it, calls the handler and hands each result to TriggerCallbackThread. toStop only sets
 * a flag: the loop ends after the current trigger, and every trigger still queued is then reported
 * as failed. After more than 30 empty polls in a row, the thread asks TtsClientJobExecutor to
 * remove it.
 */
package com.valdanix.cloud.tts.cloud.client.thread;

import com.valdanix.cloud.tts.api.TtsTask;
import com.valdanix.cloud.tts.cloud.client.executor.TtsClientJobExecutor;
import com.valdanix.cloud.tts.dto.HandleCallbackParam;
import com.valdanix.cloud.tts.dto.ReturnT;
import com.valdanix.cloud.tts.dto.TriggerParam;

import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 任务线程：每个任务一个，按顺序执行排队的触发，结果交给回调线程；空闲约90秒后自行回收
 */
public class JobExecutorThread extends Thread {
	private static final Logger logger = LoggerFactory.getLogger(JobExecutorThread.class);

	private final String jobId;
	private final TtsTask handler;
	private final LinkedBlockingQueue<TriggerParam> triggerQueue = new LinkedBlockingQueue<>();

	private volatile boolean toStop = false;
	private volatile String stopReason;
	private volatile boolean running = false;
	/**
	 * Only run reads and writes this field, so it needs no volatile.
	 */
	private int idleTimes = 0;

	public JobExecutorThread(String jobId, TtsTask handler) {
		this.jobId = jobId;
		this.handler = handler;
		setName("tts-job-" + jobId);
	}

	public TtsTask getHandler() {
		return handler;
	}

	/**
	 * Always returns SUCCESS; the trigger is only queued here and runs later on this thread.
	 */
	public ReturnT<String> pushTriggerQueue(TriggerParam triggerParam) {
		triggerQueue.add(triggerParam);
		return ReturnT.SUCCESS;
	}

	public void toStop(String stopReason) {
		// The caller interrupts the thread afterwards, so a blocked poll or a running job sees it.
		this.toStop = true;
		this.stopReason = stopReason;
	}

	/**
	 * True while a trigger is executing or any trigger is waiting; running is cleared at the top
	 * of each loop pass.
	 */
	public boolean isRunningOrHasQueue() {
		return running || !triggerQueue.isEmpty();
	}

	@Override
	public void run() {
		while (!toStop) {
			running = false;
			TriggerParam triggerParam;
			try {
				// Waits up to 3 seconds; an interrupt goes straight back to the loop test, so a
				// stop request is seen at once.
				triggerParam = triggerQueue.poll(3L, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				continue;
			}
			if (triggerParam == null) {
				// Counts consecutive empty polls: the 31st, after about 93 idle seconds, asks for
				// removal, and any trigger that arrives resets the count.
				if (++idleTimes > 30) {
					TtsClientJobExecutor.removeJobThread(jobId, "任务线程空闲，回收");
				}
				continue;
			}
			running = true;
			idleTimes = 0;
			Date startTime = new Date();
			ReturnT<String> result;
			try {
				result = handler.execute(triggerParam.getExecutorParams());
			} catch (Throwable e) {
				logger.error("tts-job execute error, jobId:{}", jobId, e);
				// Any Throwable from the handler becomes a 500 result with the exception text
				// instead of ending the thread.
				result = new ReturnT<>(ReturnT.FAIL_CODE, e.toString());
			}
			// A stop request made during execution replaces even a successful result with a
			// failure that names stopReason.
			if (toStop) {
				result = new ReturnT<>(ReturnT.FAIL_CODE, stopReason + " [业务运行中，被强制终止]");
			} else if (result == null) {
				// A handler that returns null counts as success.
				result = ReturnT.SUCCESS;
			}
			TriggerCallbackThread.pushCallBack(new HandleCallbackParam(triggerParam.getHistoryId(),
					triggerParam.getClientReceiveTime(), startTime, new Date(), result));
		}
		running = false;
		// 终止时，队列中尚未执行的触发以失败回调
		TriggerParam triggerParam;
		// Drains the queue without blocking; these triggers never ran, so their start and end
		// times are null.
		while ((triggerParam = triggerQueue.poll()) != null) {
			TriggerCallbackThread.pushCallBack(new HandleCallbackParam(triggerParam.getHistoryId(),
					triggerParam.getClientReceiveTime(), null, null,
					new ReturnT<>(ReturnT.FAIL_CODE, stopReason + " [任务尚未执行，在调度队列中被终止]")));
		}
		logger.info("tts-job thread stopped, jobId:{}, reason:{}", jobId, stopReason);
	}
}
