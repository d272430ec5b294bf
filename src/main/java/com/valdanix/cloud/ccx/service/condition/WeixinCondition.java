/*
 * Spring condition that matches whenever weixin.mp.appid is non-empty. It does not check
 * CcxApplication.ENABLE_CCX, so it can match even when that flag is false.
 */
package com.valdanix.cloud.ccx.service.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * weixin条件. 
 *
 */
public class WeixinCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return StringUtil.isNotEmpty(context.getEnvironment().getProperty("weixin.mp.appid"));
    }
}
