/*
 * Spring condition that matches when CcxApplication.ENABLE_CCX is true and spring.redis.host is
 * non-empty. It is marked deprecated and is independent of the redisson.address check in
 * RedissionCondition, so both can match at once.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * redis条件. 
 *
 * @deprecated 逐渐废弃
 */
@Deprecated
public class RedisCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(context.getEnvironment().getProperty("spring.redis.host"));
    }
}
