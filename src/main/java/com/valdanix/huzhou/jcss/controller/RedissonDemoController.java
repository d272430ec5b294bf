/*
 * Provides a test endpoint that takes a Redisson distributed lock named after the given key. It
 * waits up to LOCK_TIME_WAIT seconds and holds the lock for at most LOCK_TIME_LEASE seconds. It
 * releases the lock only if this thread holds it, and always answers success with the key echoed
 * back.
 */
package com.valdanix.huzhou.jcss.controller;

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
@RequestMapping(value = "api/v101/redisson")
public class RedissonDemoController {
    private static final Logger log = LoggerFactory.getLogger(RedissonDemoController.class);
    public static final String REDIS_KEY_LOCK = "SAMPLE:LOCK:";

    /**
     * 尝试获取分布式锁最长等待时间
     */
    public final static Long LOCK_TIME_WAIT = 10L;

    /**
     * 持有锁最长时间
     */
    public final static Long LOCK_TIME_LEASE = 60L;

    @Autowired
    private RedissonClient redissonClient;

    @Operation(summary = "redisson分布式锁")
    @RequestMapping(value = "test", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> test(@RequestParam String key) {

        // The prefix already ends with ':' and another one is added, so key "a" gives the lock
        // name "SAMPLE:LOCK::a".
        String redisKey = REDIS_KEY_LOCK + ":" + key;
        RLock lock = redissonClient.getLock(redisKey);

        try {
            // The call returns false once the 10-second wait runs out. The 60-second lease makes
            // Redis drop the lock by itself even if unlock is never reached.
            boolean lockFlag = lock.tryLock(LOCK_TIME_WAIT, LOCK_TIME_LEASE, TimeUnit.SECONDS);
            if (lockFlag) {
            }
        } catch (Exception e) {
            // Any exception, including an interrupt during the wait, is logged and swallowed, so
            // the endpoint still returns success.
            log.error("系统异常", e);
        } finally {
            // 仅在当前线程确实持有锁时释放
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }

        return RestResultDTO.newSuccess(key);
    }
}
