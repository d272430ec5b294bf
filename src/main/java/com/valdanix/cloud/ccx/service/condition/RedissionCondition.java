/*
 * Spring condition that matches when CcxApplication.ENABLE_CCX is true and the redisson.address
 * property is non-empty; spring.redis.host plays no part here.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/** redisson条件. */
public class RedissionCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(context.getEnvironment().getProperty("redisson.address"));
    }
}
