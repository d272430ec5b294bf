/*
 * Stores and reads string values in Redis through the string template's value operations, so every
 * cached entry written by set expires on its own and later reads miss.
 */
package com.valdanix.cloud.zhsw.jcyj.manager.zzd;

import com.cbpc.adaptor.CacheAdaptor;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 政务钉钉SDK的token缓存（bean名redisCache，DingTalkServiceImpl按名取用），存于redis
 */
@Component("redisCache")
public class RedisCacheAdaptor implements CacheAdaptor {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String get(String key) {
        // Returns null when the key was never set or its expiry has passed.
        return stringRedisTemplate.opsForValue().get(key);
    }

    @Override
    public void set(String key, String value, long expireSeconds) {
        // The key and value are written together with their expiry, so an existing key is
        // overwritten and its timer restarts.
        stringRedisTemplate.opsForValue().set(key, value, expireSeconds, TimeUnit.SECONDS);
    }
}
