/*
 * Spring condition that matches when CcxApplication.ENABLE_CCX is true and spring.datasource.url
 * is non-empty. The flag is tested first, so the property is not read while the flag is off.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * jdbc条件. 
 *
 */
public class JdbcCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(context.getEnvironment().getProperty("spring.datasource.url"));
    }
}
