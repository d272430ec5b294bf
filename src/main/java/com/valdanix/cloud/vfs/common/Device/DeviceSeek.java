/*
 * Gives each string key a slot number below count and keeps it until the key has gone unused for
 * ten minutes, so repeated calls for one key return the same slot. calcSeek reads the shared
 * cache, and on a miss takes the next value of a global counter modulo count, storing it through
 * the synchronized put.
 */
package com.valdanix.cloud.vfs.common.Device;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceSeek {

	private static Cache<String, Integer> deviceCache = 
							CacheBuilder.newBuilder().expireAfterAccess(10, TimeUnit.MINUTES).maximumSize(1000000).concurrencyLevel(16).build();
	
	private static AtomicInteger index = new AtomicInteger();
	
	private static Integer get(String key) {
		return deviceCache.getIfPresent(key);
	}

	/**
	 * Synchronized so the check and the insert happen as one step across threads; the first stored
	 * slot wins and is returned even to a caller that drew a different number.
	 */
	private synchronized static int put(String key, int seek) {
		if(! containsKey(key)) {
			deviceCache.put(key, seek);
		}
		return get(key);
	}

	@SuppressWarnings("unused")
	private static void remove(String key) {
		deviceCache.invalidate(key);
	};

	private static boolean containsKey(String key) {
		return deviceCache.getIfPresent(key) != null;
	}
	
	/**
	 * count must be positive, and zero throws ArithmeticException. Example: with the counter at 4
	 * and count 3, a new key gets 5 % 3 = 2. A cached key keeps its slot even if a later call
	 * passes another count.
	 */
	public static int calcSeek(String key, int count) {
		Integer seek = get(key);
		if(seek == null) {
			seek = put(key, index.incrementAndGet() % count);
		}
		return seek;
	}
}
