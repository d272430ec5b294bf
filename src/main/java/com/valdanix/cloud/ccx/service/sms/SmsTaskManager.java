/*
 * Holds process-wide static state for sending SMS: a fixed pool of five worker threads, and a
 * concurrent map from a key to a list of pending messages. removeFromQueue drops a key's whole
 * list at once.
 */
package com.valdanix.cloud.ccx.service.sms;

import com.valdanix.cloud.ccx.model.dto.sms.SmsMessageDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 短信发送线程池与按 key 暂存的待发短信
 */
public class SmsTaskManager {

	public static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(5);

	public static final Map<String, List<SmsMessageDTO>> SMS_MESSAGE_QUEUE = new ConcurrentHashMap<>();

	public static void removeFromQueue(String key) {
		SMS_MESSAGE_QUEUE.remove(key);
	}
}
