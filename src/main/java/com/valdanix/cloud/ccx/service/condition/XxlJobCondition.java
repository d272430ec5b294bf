/*
 * Spring condition that matches when the xxl.job.admin.addresses property passes the project
 * StringUtil's isNotBlank check. Unlike the datasource conditions, it does not consult
 * CcxApplication.ENABLE_CCX.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.util.StringUtil;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class XxlJobCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata annotatedTypeMetadata) {
        return StringUtil.isNotBlank(context.getEnvironment().getProperty("xxl.job.admin.addresses"));
    }
}
