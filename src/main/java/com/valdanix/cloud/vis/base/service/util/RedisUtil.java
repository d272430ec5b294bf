/*
 * Stores and reads values in Redis as JSON strings, under keys built from a fixed prefix, the
 * caller's key and a tenant id. Spring creates the bean and injects the template, and init copies
 * it and a new JsonMapper into static fields, so the static methods only work after init has run.
 * The expire, hasKey and set methods catch any exception, log it and return false. The get,
 * getList and getExpire methods let exceptions reach the caller.
 */
package com.valdanix.cloud.vis.base.service.util;

import com.fasterxml.jackson.databind.JavaType;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis 工具类
 */
@Component
public final class RedisUtil {

    private static final Logger logger = LoggerFactory.getLogger(RedisUtil.class);

    /**
     * 公共前缀
     */
    private static final String REDIS_KEY = "cloud:vis:base:";

    @Autowired
    private StringRedisTemplate rt;

    private static StringRedisTemplate redisTemplate;

    private static JsonMapper jsonMapper;

    @PostConstruct
    public void init() {
        // Copying the injected template into a static field is what lets the static methods below
        // reach it without a bean reference.
        redisTemplate = rt;
        jsonMapper = new JsonMapper();
    }

    /**
     * 设置过期时间
     *
     * @param key  键 不能为null
     * @param time 时间（秒）
     * @return true成功 false失败
     */
    public static boolean expire(String key, String tenantId, long time) {
        try {
            // For example, key "user" with tenant "t1" becomes "cloud:vis:base:user:t1".
            key = getKey(key, tenantId);
            // A time of zero or less leaves the key's current expiry untouched, yet the method
            // still returns true.
            if (time > 0) {
                redisTemplate.expire(key, time, TimeUnit.SECONDS);
            }
            return true;
        } catch (Exception e) {
            logger.error("操作失败", e);
            return false;
        }
    }

    /**
     * 获取过期时间. 单位是 秒
     */
    public static long getExpire(String key, String tenantId) {
        key = getKey(key, tenantId);
        // The key is prefixed the same way as in the writers, so the caller passes the same key
        // and tenant pair used to store the value.
        return redisTemplate.getExpire(key, TimeUnit.SECONDS);
    }

    /**
     * 判断key是否存在
     *
     * @param key 键
     * @return true 存在 false不存在
     */
    public static boolean hasKey(String key, String tenantId) {
        try {
            key = getKey(key, tenantId);
            return redisTemplate.hasKey(key);
        } catch (Exception e) {
            logger.error("操作失败", e);
            return false;
        }
    }


    public static  <T>T get(String key, String tenantId, Class<T> clazz) {
        // Only the key is checked; a null tenantId still builds a key, ending in ":null".
        if (StringUtils.isBlank(key)){
            return null;
        }
        key = getKey(key, tenantId);
        return jsonMapper.fromJson(redisTemplate.opsForValue().get(key), clazz);
    }

    public static  <T>List<T> getList(String key, String tenantId, Class<T> clazz) {
        if (StringUtils.isBlank(key)){
            return null;
        }
        key = getKey(key, tenantId);
        // Builds a List<T> type so that each element is deserialized as clazz instead of as a
        // generic map.
        JavaType javaType = jsonMapper.contructCollectionType(List.class, clazz);
        return jsonMapper.fromJson(redisTemplate.opsForValue().get(key), javaType);
    }



    /**
     * 普通缓存放入
     *
     * @param key   键
     * @param value 值
     * @return true成功 false失败
     */
    public static boolean set(String key, String tenantId, Object value) {
        try {
            key = getKey(key, tenantId);
            redisTemplate.opsForValue().set(key, jsonMapper.toJson(value));
            return true;
        } catch (Exception e) {
            logger.error("操作失败", e);
            return false;
        }
    }

    /**
     * 普通缓存放入并设置时间
     *
     * @param key   键
     * @param value 值
     * @param time  时间(秒) time要大于0 如果time小于等于0 将设置无限期
     * @return true成功 false 失败
     */
    public static boolean set(String key, String tenantId, Object value, long time) {
        try {
            key = getKey(key, tenantId);
            // A positive time stores the value and its expiry in one SET. Otherwise a plain SET is
            // used, which in Redis also clears any earlier expiry on that key.
            if (time > 0) {
                redisTemplate.opsForValue().set(key, jsonMapper.toJson(value), time, TimeUnit.SECONDS);
            } else {
                redisTemplate.opsForValue().set(key, jsonMapper.toJson(value));
            }
            return true;
        } catch (Exception e) {
            logger.error("操作失败", e);
            return false;
        }
    }

    private static String getKey(String key, String tenantId){
        // All readers and writers go through this method, so changing the format changes which
        // entries can be found.
        return REDIS_KEY + key + ":" +tenantId;
    }
}
