/*
 * Keeps this executor registered with the scheduling center. start launches a daemon thread that
 * registers ip:port under appName every 30 seconds and sends one removal after toStop. Each call
 * tries the cloud API services from TtsClientJobExecutor in order and stops at the first 200
 * answer. One shared instance is reached through getInstance.
 */
package com.valdanix.cloud.tts.cloud.client.thread;

import com.valdanix.cloud.tts.cloud.client.executor.TtsClientJobExecutor;
import com.valdanix.cloud.tts.dto.ReturnT;
import com.valdanix.cloud.tts.executor.ITtsCloudApiService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 注册线程：每30秒把执行器地址 ip:port 以应用名注册到调度中心，停止时移除
 */
public class RegistryExecutorThread {
	private static final Logger logger = LoggerFactory.getLogger(RegistryExecutorThread.class);

	private static final String REGISTRY_GROUP = "EXECUTOR";
	private static final long BEAT_SECONDS = 30L;

	private static final RegistryExecutorThread instance = new RegistryExecutorThread();

	public static RegistryExecutorThread getInstance() {
		return instance;
	}

	private Thread registryThread;
	private volatile boolean toStop = false;

	public void start(final int port, final String ip, final String appName) {
		// A null service list skips registration; an empty list passes this check, and each later
		// registry call then does nothing.
		if (StringUtils.isBlank(appName) || TtsClientJobExecutor.getCloudApiServiceList() == null) {
			logger.warn("tts-job executor registry skipped, appName:{} or cloud api address is empty", appName);
			return;
		}
		// A blank ip falls back to the local host address, so ip "" with port 9999 gives "<local
		// address>:9999".
		final String address = (StringUtils.isBlank(ip) ? localIp() : ip) + ":" + port;
		registryThread = new Thread(() -> {
			while (!toStop) {
				registry(appName, address, false);
				try {
					TimeUnit.SECONDS.sleep(BEAT_SECONDS);
				} catch (InterruptedException e) {
					// woken by toStop
				}
			}
			registry(appName, address, true);
		}, "tts-job-registry");
		// Daemon, so this thread alone does not keep the JVM running.
		registryThread.setDaemon(true);
		registryThread.start();
	}

	private void registry(String appName, String address, boolean remove) {
		List<ITtsCloudApiService> apiServiceList = TtsClientJobExecutor.getCloudApiServiceList();
		for (ITtsCloudApiService apiService : apiServiceList) {
			try {
				ReturnT<String> result = remove ? apiService.registryRemove(REGISTRY_GROUP, appName, address)
						: apiService.registry(REGISTRY_GROUP, appName, address);
				// The first success ends the loop; a non-200 result or an exception moves on to
				// the next service.
				if (result != null && result.getCode() == ReturnT.SUCCESS_CODE) {
					return;
				}
				logger.warn("tts-job registry fail, remove:{}, result:{}", remove, result);
			} catch (Exception e) {
				logger.error("tts-job registry error, remove:{}", remove, e);
			}
		}
	}

	private static String localIp() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			// Fallback used when the local host name cannot be resolved.
			return "127.0.0.1";
		}
	}

	/**
	 * The interrupt cuts the 30 second sleep short; join then waits until the final removal call
	 * has finished.
	 */
	public void toStop() {
		toStop = true;
		if (registryThread != null) {
			registryThread.interrupt();
			try {
				registryThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
