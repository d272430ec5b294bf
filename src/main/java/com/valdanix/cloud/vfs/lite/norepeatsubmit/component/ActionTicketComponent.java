/*
 * Keeps one-time tickets in Redis with a one-hour expiry and consumes them on use. createTicket
 * writes the key and reads it back to confirm the write. ticketVerify requires the key to exist
 * and to be deleted by that call, so each ticket passes at most once.
 */
package com.valdanix.cloud.vfs.lite.norepeatsubmit.component;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 防重复提交 ticket 验证
 */
@Slf4j
@Component
public class ActionTicketComponent {
    /**
     * The key is this prefix plus the ticket, so ticket "abc" is stored under
     * "VFS:NOREPEATSUBMIT:TICKET:abc" with the ticket itself as the value.
     */
    public static final String REDIS_KEY_TICKET = "VFS:NOREPEATSUBMIT:TICKET:";

    /**
     * In seconds, so an unused ticket expires after one hour.
     */
    private final Long TICKET_EXPIRE_TIME = 3600L;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public String createTicket(String ticket) {
        if (StringUtils.isBlank(ticket)) {
            return null;
        }
        String token = REDIS_KEY_TICKET + ticket;
        stringRedisTemplate.opsForValue().set(token, ticket, TICKET_EXPIRE_TIME, TimeUnit.SECONDS);
        // A blank read-back means the write did not take effect, so no ticket is handed out.
        if (StringUtils.isBlank(stringRedisTemplate.opsForValue().get(token))) {
            log.error("生成ticket缓存redis失败");
            throw new RuntimeException("获取ticket失败");
        }
        return ticket;
    }

    public void ticketVerify(String ticket) {
        if (StringUtils.isBlank(ticket)) {
            throw new RuntimeException("防重复提交Key不能为空");
        }
        final String key = REDIS_KEY_TICKET + ticket;
        String sessionId = stringRedisTemplate.opsForValue().get(key);
        if (StringUtils.isBlank(sessionId)) {
            log.error("无效的防重复提交Key:{}", ticket);
            throw new RuntimeException("无效的防重复提交Key");
        }
        // Two concurrent requests can both read the value, but only the one whose delete returns
        // true proceeds, which stops duplicate submissions.
        if (!Boolean.TRUE.equals(stringRedisTemplate.delete(key))) {
            log.error("无效的防重复提交Key:{}", ticket);
            throw new RuntimeException("无效的防重复提交Key");
        }
        log.info("redis 删除ticket:[{}]成功，进入业务逻辑", ticket);
    }
}
