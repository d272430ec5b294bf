/*
 * Reports job results back to the scheduling center in batches. Any thread queues results with the
 * static pushCallBack. The single thread started by start blocks for the first result, drains
 * whatever else is queued and sends the batch to the first cloud API service that answers 200.
 * toStop interrupts this thread and joins it once it has sent what was left.
 */
package com.valdanix.cloud.tts.cloud.client.thread;

import com.valdanix.cloud.tts.cloud.client.executor.TtsClientJobExecutor;
import com.valdanix.cloud.tts.dto.HandleCallbackParam;
import com.valdanix.cloud.tts.dto.ReturnT;
import com.valdanix.cloud.tts.executor.ITtsCloudApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 回调线程：把任务执行结果成批回报调度中心，依次尝试各地址，直到一个成功
 */
public class TriggerCallbackThread {
	private static final Logger logger = LoggerFactory.getLogger(TriggerCallbackThread.class);

	private static final TriggerCallbackThread instance = new TriggerCallbackThread();

	public static TriggerCallbackThread getInstance() {
		return instance;
	}

	private final LinkedBlockingQueue<HandleCallbackParam> callBackQueue = new LinkedBlockingQueue<>();
	private Thread triggerCallbackThread;
	private volatile boolean toStop = false;

	/**
	 * Static and non-blocking; results queued before start are kept until the thread runs.
	 */
	public static void pushCallBack(HandleCallbackParam callback) {
		getInstance().callBackQueue.add(callback);
	}

	public void start() {
		triggerCallbackThread = new Thread(() -> {
			while (!toStop) {
				try {
					List<HandleCallbackParam> callbackParamList = new ArrayList<>();
					// take blocks until one result exists, then drainTo adds all others queued at
					// that moment, so five waiting results go out in one call.
					callbackParamList.add(callBackQueue.take());
					callBackQueue.drainTo(callbackParamList);
					doCallback(callbackParamList);
				} catch (InterruptedException e) {
					// woken by toStop
				}
			}
			// 停止前发送剩余结果
			List<HandleCallbackParam> callbackParamList = new ArrayList<>();
			// drainTo does not block, so an empty queue lets the thread end at once.
			callBackQueue.drainTo(callbackParamList);
			if (!callbackParamList.isEmpty()) {
				doCallback(callbackParamList);
			}
		}, "tts-job-callback");
		triggerCallbackThread.setDaemon(true);
		triggerCallbackThread.start();
	}

	private void doCallback(List<HandleCallbackParam> callbackParamList) {
		List<ITtsCloudApiService> apiServiceList = TtsClientJobExecutor.getCloudApiServiceList();
		// With no service list, the batch is logged and dropped.
		if (apiServiceList == null) {
			logger.warn("tts-job callback dropped, no cloud api address, size:{}", callbackParamList.size());
			return;
		}
		for (ITtsCloudApiService apiService : apiServiceList) {
			try {
				ReturnT<String> result = apiService.callback(callbackParamList);
				if (result != null && result.getCode() == ReturnT.SUCCESS_CODE) {
					return;
				}
				// A failed or thrown call falls through to the next service; if every service
				// fails, the batch is only logged and not requeued.
				logger.warn("tts-job callback fail, result:{}", result);
			} catch (Exception e) {
				logger.error("tts-job callback error", e);
			}
		}
	}

	public void toStop() {
		toStop = true;
		if (triggerCallbackThread != null) {
			triggerCallbackThread.interrupt();
			try {
				triggerCallbackThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
