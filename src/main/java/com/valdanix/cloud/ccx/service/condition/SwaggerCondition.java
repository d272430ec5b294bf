/*
 * Spring condition that matches only when swagger.enable converts to true. An absent property
 * defaults to false, and CcxApplication.ENABLE_CCX is not checked.
 */
package com.valdanix.cloud.ccx.service.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * swagger条件. 
 *
 */
public class SwaggerCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return context.getEnvironment().getProperty("swagger.enable", Boolean.class, false);
    }
}
