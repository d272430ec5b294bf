package com.valdanix.cloud.zhsw.jcss.controller;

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

    public static final String REDIS_KEY_LOCK = "SAMPLE:LOCK:";

    public static final Long LOCK_TIME_WAIT = 10L;

    public static final Long LOCK_TIME_LEASE = 60L;

    @Autowired
    private RedissonClient redissonClient;

    @Operation(summary = "redisson分布式锁")
    @RequestMapping(value = "test", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> test(
            @RequestParam String key) {
        // REDIS_KEY_LOCK already ends with ":", so key "a" becomes "SAMPLE:LOCK::a".
        String redisKey = REDIS_KEY_LOCK + ":" + key;
        RLock lock = redissonClient.getLock(redisKey);
        try {
            // Waits up to 10 s to acquire. Once held, the lock expires after 60 s even if unlock
            // never runs. If it is not acquired, the call fails.
            if (lock.tryLock(LOCK_TIME_WAIT, LOCK_TIME_LEASE, TimeUnit.SECONDS)) {
                // 业务逻辑
            } else {
                throw new IllegalStateException("获取分布式锁超时");
            }
        } catch (Exception e) {
            // Errors, including interruption while waiting, are logged and passed on to the caller
            // as a failure; an interruption keeps the thread's interrupt flag set.
            log.error("系统异常", e);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("系统异常", e);
        } finally {
            // Unlocking only when this thread holds the lock avoids an
            // IllegalMonitorStateException after a failed tryLock or an expired lease.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
        return RestResultDTO.newSuccess(key);
    }
}
