/*
 * Spring condition keyed on spring.datasource2.url rather than the primary datasource URL. It
 * matches only when CcxApplication.ENABLE_CCX is true and that property is non-empty; the primary
 * datasource plays no part.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * jdbc条件. 有多套数据源的时候可能会用到
 **/
public class JdbcCondition2 implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(context.getEnvironment().getProperty("spring.datasource2.url"));
    }
}
