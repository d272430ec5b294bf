/*
 * Builds a shared Redisson client once the Spring application has started, if RedissionCondition
 * lets this component be registered. The connection settings come from static CcxRedissonConfig
 * constants. The client is kept in a static field that callers read through getRedisson.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.config.CcxRedissonConfig;
import com.valdanix.cloud.ccx.service.condition.RedissionCondition;

import org.apache.commons.lang.StringUtils;
import org.redisson.Redisson;
import org.redisson.config.Config;
import org.redisson.config.SingleServerConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Component;

@Component
@Conditional(value = RedissionCondition.class)
public class CcxRedissonUtil implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(CcxRedissonUtil.class);
    private static Config config = new Config();
    private static Redisson redisson = null;
    /**
     * Returns null until run has completed, and stays null if this component was never created.
     */
    public static Redisson getRedisson(){
        return redisson;
    }
    @Override
    public void run(ApplicationArguments args) throws Exception {
        SingleServerConfig singleServerConfig =config.useSingleServer();
        singleServerConfig.setAddress(CcxRedissonConfig.ADDRESS)
                .setDatabase(CcxRedissonConfig.DATABASE)
                .setIdleConnectionTimeout(CcxRedissonConfig.IDLECONNECTIONTIMEOUT)
                .setConnectionMinimumIdleSize(CcxRedissonConfig.CONNECTIONMINIMUMIDLESIZE)
                .setConnectionPoolSize(CcxRedissonConfig.CONNECTIONPOOLSIZE);
        // The password is applied only when one is configured, so a blank value leaves
        // authentication off.
        if (StringUtils.isNotBlank(CcxRedissonConfig.PASSWORD)) {
            singleServerConfig.setPassword(CcxRedissonConfig.PASSWORD);
        }
        redisson = (Redisson) Redisson.create(config);
    }
}
