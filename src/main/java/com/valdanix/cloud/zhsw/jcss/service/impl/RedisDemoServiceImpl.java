/*
 * Exercises Redis value, list, set and hash commands through a string template and logs each step,
 * so the effect can be read from the log. Each method first deletes the keys it uses under the
 * shared prefix, so repeated runs start empty. It then writes, reads back and logs. The methods do
 * not depend on each other and keep no Java state beyond the template.
 */
package com.valdanix.cloud.zhsw.jcss.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.zhsw.jcss.service.RedisDemoService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * <p>
 * redis demo
 * </p >
 **/
@Component
public class RedisDemoServiceImpl implements RedisDemoService {

    private static final Logger log = LoggerFactory.getLogger(RedisDemoServiceImpl.class);

    /**
     * This prefix starts every key these methods use, and each method appends its own suffix, such
     * as value:0 or list.
     */
    public static final String REDIS_KEY = "SAMPLE:DEMO:";

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void valueOperations() {
        // Keys are the prefix plus value: plus an index. For example, SAMPLE:DEMO:value:3 holds
        // "3".
        String key = REDIS_KEY + "value:";
        // 清空，防止多次调用方法导致数据叠加
        int count = 5;
        for (int i = 0; i < count; i++) {
            // Only the five indexed keys are deleted here. The test key needs no delete, because
            // set overwrites it and restarts its one-minute expiry.
            stringRedisTemplate.delete(key + i);
        }
        log.info("KV 清空数据");
        // 循环5次，存储5个KEY
        for (int i = 0; i < count; i++) {
            log.info("KV 设值[key={},value={}]", key + i, i);
            // 存储KEY
            stringRedisTemplate.opsForValue().set(key + i, String.valueOf(i));
        }
        // 设置有效的KV
        stringRedisTemplate.opsForValue().set(key + "test", "有效期测试", 1, TimeUnit.MINUTES);
        // 取值
        for (int i = 0; i < count; i++) {
            // Only the five indexed keys are read back; the expiring test key is not read.
            String value = stringRedisTemplate.opsForValue().get(key + i);
            log.info("KV 取值[key={},value={}]", key + i, value);
        }
    }

    @Override
    public void listOperations() {
        String key = REDIS_KEY + "list";
        // 清空，防止多次调用方法导致数据叠加
        stringRedisTemplate.delete(key);
        log.info("list 清空数据");

        // The key was just deleted, so range returns an empty list here.
        List<String> list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("list数据：{}", JSONObject.toJSONString(list));
        // LPUSHX only pushes onto an existing list. The key is absent, so nothing is stored and
        // the returned length is 0.
        Long result = stringRedisTemplate.opsForList().leftPushIfPresent(key, "测试");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首结果：{}，list数据：{}", result, JSONObject.toJSONString(list));

        // RPUSHX behaves the same way: there is still no list, so the result is 0 and nothing is
        // stored.
        result = stringRedisTemplate.opsForList().rightPushIfPresent(key, "测试");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首，结果：{}， list数据：{}", result, JSONObject.toJSONString(list));
        // 往栈队首&栈队尾各插入多个数据
        int count = 3;
        // Pushing 0, 1, 2 to the head gives [2,1,0]. The tail pushes below then extend it to
        // [2,1,0,0,1,2].
        for (int i = 0; i < count; i++) {
            stringRedisTemplate.opsForList().leftPush(key, String.valueOf(i));
            log.info("list 插入队首，value={}", i);
            list = stringRedisTemplate.opsForList().range(key, 0, -1);
            log.info("list数据：{}", JSONObject.toJSONString(list));
        }
        for (int i = 0; i < count; i++) {
            stringRedisTemplate.opsForList().rightPush(key, String.valueOf(i));
            log.info("list 插入队尾，value={}", i);
            list = stringRedisTemplate.opsForList().range(key, 0, -1);
            log.info("list数据：{}", JSONObject.toJSONString(list));
        }

        // The list now exists, so LPUSHX succeeds: 测试1 goes to the head and the returned length is
        // 7. The RPUSHX below then appends 测试2, and the length becomes 8.
        result = stringRedisTemplate.opsForList().leftPushIfPresent(key, "测试1");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首结果：{}，list数据：{}", result, JSONObject.toJSONString(list));

        result = stringRedisTemplate.opsForList().rightPushIfPresent(key, "测试2");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首，结果：{}， list数据：{}", result, JSONObject.toJSONString(list));

    }

    @Override
    public void setOperations() {
        String key = REDIS_KEY + "set";
        // 清空，防止多次调用方法导致数据叠加
        stringRedisTemplate.delete(key);
        log.info("set 清空数据");

        Set<String> list = stringRedisTemplate.opsForSet().members(key);
        log.info("set：{}", JSONObject.toJSONString(list));

        int count = 3;
        for (int i = 0; i < count; i++) {
            // The same member is added three times but stored once. SADD returns 1 the first time
            // and 0 after that, and the set stays at one element.
            Long result = stringRedisTemplate.opsForSet().add(key, "测试");
            list = stringRedisTemplate.opsForSet().members(key);
            log.info("结果：{}，set数据：{}", result, JSONObject.toJSONString(list));

        }
        log.info("------------------------------------------");

        for (int i = 0; i < count; i++) {
            // SPOP removes a random member. The first pop returns 测试 and empties the set, so the
            // next two pops return null.
            String value = stringRedisTemplate.opsForSet().pop(key);
            list = stringRedisTemplate.opsForSet().members(key);
            log.info("取值结果：{}，set数据：{}", value, JSONObject.toJSONString(list));
        }
    }

    @Override
    public void hashOperations() {
        String key = REDIS_KEY + "hash";
        // 清空，防止多次调用方法导致数据叠加
        stringRedisTemplate.delete(key);
        log.info("hash 清空数据");

        // 循环5次，存储5个KEY
        int count = 5;
        for (int i = 0; i < count; i++) {
            log.info("hash 设值[key={},value={}]", key + i, i);
            // All five entries go into the single hash stored at key. Their field names are the
            // full key plus an index, for example SAMPLE:DEMO:hash0.
            stringRedisTemplate.opsForHash().put(key, key + i, String.valueOf(i));

        }
        log.info("------------------------------------------");

        // 取值
        BoundHashOperations<String, String, String> ops = stringRedisTemplate.boundHashOps(key);
        // Reads go through a bound view of the same hash, so each get passes only the field name.
        for (int i = 0; i < count; i++) {
            String value = ops.get(key + i);
            log.info("hash 取值[key={},value={}]", key + i, value);
        }
    }
}
