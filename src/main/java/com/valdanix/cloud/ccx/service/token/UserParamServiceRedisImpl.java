/*
 * Counts failures per client and user in the key-value store under a string key that lapses 24
 * hours after the last write; getFailTimes reads it back as an int, with 0 for a missing key.
 */
package com.valdanix.cloud.ccx.service.token;

import com.valdanix.cloud.ccx.dao.redis.KeyValueDAO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * redis 用户参数实现类
 *
 */
@Service("UserParamServiceRedisImpl")
public class UserParamServiceRedisImpl extends BaseClientServiceImpl implements IUserParamService {
    private static final Logger log = LoggerFactory.getLogger(UserParamServiceRedisImpl.class);
    @Resource
    private KeyValueDAO keyValueDAO;
    /**
     * 24 * 60 * 60 = 86400 seconds, restarted on every setFailTimes.
     */
    private static final long FAIL_TIMES_EXPIRE_SECONDS = 24 * 60 * 60;

    /**
     * Builds user:<client>:failTimes:<userId>:userId, so client web and user 42 give
     * user:web:failTimes:42:userId.
     */
    public static String keyFailTimes(String client, String userId) {
        StringBuffer key = new StringBuffer();
        key.append("user:");
        key.append(client);
        key.append(":failTimes:");
        key.append(userId);
        key.append(":userId");
        return key.toString();
    }

    @Override
    public int getFailTimes(String userId, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter UserParamServiceRedisImpl->getFailTimes, [client=" + client + ", userId=" + userId + "]");
        }
        String value = keyValueDAO.get(keyFailTimes(client, userId));
        if (value != null) {
            // A stored value that is not a decimal int makes Integer.valueOf throw
            // NumberFormatException.
            return Integer.valueOf(value);
        }
        return 0;
    }

    @Override
    public void setFailTimes(String userId, int count, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter UserParamServiceRedisImpl->setFailTimes, [client=" + client + ", userId=" + userId + ", count=" + count + "]");
        }
        // The count overwrites the stored value instead of adding to it, and the expiry restarts
        // at 86400 seconds on each write.
        keyValueDAO.set(keyFailTimes(client, userId), String.valueOf(count), FAIL_TIMES_EXPIRE_SECONDS);
    }
}
