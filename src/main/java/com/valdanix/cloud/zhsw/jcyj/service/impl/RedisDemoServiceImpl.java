/*
 * Exercises Redis string, list, set and hash commands through Spring's StringRedisTemplate and
 * logs each result, so the behaviour of each command can be read from the log. Each method deletes
 * keys under the shared prefix, then writes and reads them back. The methods share only the
 * injected template and the key prefix, so they can be called in any order.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.zhsw.jcyj.service.RedisDemoService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisDemoServiceImpl implements RedisDemoService {

    private static final Logger log = LoggerFactory.getLogger(RedisDemoServiceImpl.class);
    /**
     * Common prefix; each method appends its own suffix, giving keys such as "SAMPLE:DEMO:value:3"
     * or "SAMPLE:DEMO:list".
     */
    public static final String REDIS_KEY = "SAMPLE:DEMO:";

    @Resource
    private StringRedisTemplate stringRedisTemplate;


    @Override
    public void valueOperations() {
        String key = REDIS_KEY + "value:";
        int count = 5;
        // Deleting first means the reads below show only what this run wrote; deleting a key that
        // does not exist is not an error in Redis.
        for (int i = 0; i < count; i++) {
            stringRedisTemplate.delete(key + i);
        }
        log.info("KV 清空数据");
        for (int i = 0; i < count; i++) {
            log.info("KV 设值[key={},value={}]", (key + i), i);
            stringRedisTemplate.opsForValue().set(key + i, String.valueOf(i));
        }
        // Stored with a one-minute expiry, so Redis removes it by itself; the delete loop above
        // does not cover it, and the next run overwrites it.
        stringRedisTemplate.opsForValue().set(key + "test", "有效期测试", 1, TimeUnit.MINUTES);
        for (int i = 0; i < count; i++) {
            String value = stringRedisTemplate.opsForValue().get(key + i);
            log.info("KV 取值[key={},value={}]", (key + i), value);
        }
    }

    @Override
    public void listOperations() {
        String key = REDIS_KEY + "list";
        stringRedisTemplate.delete(key);
        log.info("list 清空数据");
        // The key was just deleted, so range returns an empty list here.
        List<String> list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("list数据：{}", JSONObject.toJSONString(list));
        // The IfPresent variants push only onto a list that already exists; the key is absent, so
        // the result is 0 and the list stays empty.
        Long result = stringRedisTemplate.opsForList().leftPushIfPresent(key, "测试");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首结果：{}，list数据：{}", result, JSONObject.toJSONString(list));

        result = stringRedisTemplate.opsForList().rightPushIfPresent(key, "测试");
        list = stringRedisTemplate.opsForList().range(key, 0, -1);
        log.info("如果key存在则插入到队首，结果：{}， list数据：{}", result, JSONObject.toJSONString(list));
        int count = 3;
        // leftPush prepends, so pushing 0, 1, 2 gives [2,1,0]; the right pushes below then give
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

        // The list now exists, so this push succeeds and returns the new length, 7, and the right
        // push below returns 8.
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
        stringRedisTemplate.delete(key);
        log.info("set 清空数据");
        Set<String> list = stringRedisTemplate.opsForSet().members(key);
        log.info("set：{}", JSONObject.toJSONString(list));
        int count = 3;
        for (int i = 0; i < count; i++) {
            // Set members are unique: the first add returns 1 and the next two return 0, leaving a
            // single member.
            Long result = stringRedisTemplate.opsForSet().add(key, "测试");
            list = stringRedisTemplate.opsForSet().members(key);
            log.info("结果：{}，set数据：{}", result, JSONObject.toJSONString(list));
        }
        log.info("------------------------------------------");
        for (int i = 0; i < count; i++) {
            // pop removes a random member; after the first pop the set is empty, so the later pops
            // return null.
            String value = stringRedisTemplate.opsForSet().pop(key);
            list = stringRedisTemplate.opsForSet().members(key);
            log.info("取值结果：{}，set数据：{}", value, JSONObject.toJSONString(list));
        }
    }

    @Override
    public void hashOperations() {
        String key = REDIS_KEY + "hash";
        stringRedisTemplate.delete(key);
        log.info("hash 清空数据");

        int count = 5;
        for (int i = 0; i < count; i++) {
            log.info("hash 设值[key={},value={}]", (key + i), i);
            // Field names reuse the key text plus the index, e.g. field "SAMPLE:DEMO:hash0" inside
            // key "SAMPLE:DEMO:hash", with the index as a string value.
            stringRedisTemplate.opsForHash().put(key, key + i, String.valueOf(i));
        }
        log.info("------------------------------------------");
        // A bound view fixes the hash key once, so each get needs only the field name.
        BoundHashOperations<String, String, String> ops = stringRedisTemplate.boundHashOps(key);
        for (int i = 0; i < count; i++) {
            String value = ops.get(key + i);
            log.info("hash 取值[key={},value={}]", (key + i), value);
        }
    }
}
