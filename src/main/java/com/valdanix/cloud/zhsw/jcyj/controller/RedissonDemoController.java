/*
 * Serves one HTTP endpoint that builds a Redis key from the request parameter, tries to take a
 * Redisson lock on it with a bounded wait, and releases it before echoing the key back. On a lock
 * timeout or any other failure it logs the error and throws IllegalStateException instead of
 * returning a result.
 */
package com.valdanix.cloud.zhsw.jcyj.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.concurrent.TimeUnit;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "redisson分布式锁")
@Validated
@CrossOrigin
@RestController
@RequestMapping("api/v101/redisson")
public class RedissonDemoController {
	
	private static final Logger log = LoggerFactory.getLogger(RedissonDemoController.class);
	
	/**
     * 分布式锁KEY
     */
    public static final String REDIS_KEY_LOCK = "SAMPLE:LOCK:";

    /**
     * 获取分布式锁的最大等待时间
     */
    public static final Long LOCK_TIME_WAIT = 10L;

    /**
     * 锁过期时间
     */
    public static final Long LOCK_TIME_LEASE = 60L;
	
    @Autowired
	private RedissonClient redissonClient;

    @Operation(summary = "redisson分布式锁")
    @RequestMapping(value = "test", method = { RequestMethod.POST, RequestMethod.GET })
    public RestResultDTO<String> test(@RequestParam String key) {
		// 构造真正存在Redis中的key（有层级结构）
		final String redisKey = REDIS_KEY_LOCK + ":" + key;
		// 获得代表这个key同步的RLock key-value
		final RLock lock = redissonClient.getLock(redisKey);
		// With key "a" the lock name is "SAMPLE:LOCK::a", because the prefix already ends in a
		// colon. tryLock waits up to 10 seconds, and once the lock is held it expires after 60
		// seconds even if unlock is never reached.
		try {
			// 尝试加锁最多等待wait秒，上锁以后lease秒自动解锁
			if (lock.tryLock(LOCK_TIME_WAIT, LOCK_TIME_LEASE, TimeUnit.SECONDS)) {
				// 加锁成功后执行业务
			} else {
				// The catch block below also catches this exception, so callers receive it as the
				// cause of a "系统异常" IllegalStateException.
				throw new IllegalStateException("获取分布式锁超时");
			}
		} catch (Exception e) {
			log.error("系统异常", e);
			if (e instanceof InterruptedException) {
				// Restores the interrupt flag that was cleared when tryLock threw, so code further
				// up the stack can still see the interruption.
				Thread.currentThread().interrupt();
			}
			throw new IllegalStateException("系统异常", e);
		} finally {
			// 主动解锁（仅当当前线程持有锁时）
			if (lock.isHeldByCurrentThread()) {
				// The isHeldByCurrentThread check skips unlock when tryLock failed or the lease
				// has already expired. In those cases Redisson's unlock would throw
				// IllegalMonitorStateException from inside the finally block.
				lock.unlock();
			}
		}
	    // Reached only when the lock was acquired.
	    return RestResultDTO.newSuccess(key);
    }
}
