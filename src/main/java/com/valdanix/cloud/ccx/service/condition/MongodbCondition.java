/*
 * Spring condition that matches when CcxApplication.ENABLE_CCX is true and
 * spring.data.mongodb.host is non-empty. A configuration that sets only other MongoDB properties,
 * without that host property, does not match.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * mongodb条件. 
 *
 */
public class MongodbCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(context.getEnvironment().getProperty("spring.data.mongodb.host"));
    }
}
