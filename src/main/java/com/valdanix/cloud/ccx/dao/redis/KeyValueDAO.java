/*
 * Thin Redis access through Spring's StringRedisTemplate: plain string values with a time-to-live,
 * string hashes, changes to the time-to-live, reads and deletes. Every duration is given in
 * seconds, and keys, values and hash entries are all strings.
 */
package com.valdanix.cloud.ccx.dao.redis;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Repository;

/**
 * redis 键值存取, 时间单位为秒.
 */
@Repository
public class KeyValueDAO {

	@Resource
	private StringRedisTemplate stringRedisTemplate;

	public String get(String key) {
		return stringRedisTemplate.opsForValue().get(key);
	}

	public void set(String key, String value, long expireSeconds) {
		stringRedisTemplate.opsForValue().set(key, value, expireSeconds, TimeUnit.SECONDS);
	}

	public Map<String, String> getHash(String key) {
		HashOperations<String, String, String> ops = stringRedisTemplate.opsForHash();
		return ops.entries(key);
	}

	/**
	 * putAll sets no expiry, so call expire afterwards if the hash should time out.
	 */
	public void setHash(String key, Map<String, String> map) {
		stringRedisTemplate.opsForHash().putAll(key, map);
	}

	public void expire(String key, long seconds) {
		stringRedisTemplate.expire(key, seconds, TimeUnit.SECONDS);
	}

	/**
	 * 剩余有效期(秒): 键不存在为 -2, 不过期为 -1
	 */
	public long getExpire(String key) {
		Long expire = stringRedisTemplate.getExpire(key, TimeUnit.SECONDS);
		// Spring returns null when the call is made inside a pipeline or transaction, and that
		// case is reported as -2, the same as a missing key.
		return expire == null ? -2 : expire;
	}

	public void delete(String key) {
		stringRedisTemplate.delete(key);
	}
}
