/*
 * Spring condition that enables its annotated beans only when InterceptorInitializer's static flag
 * is set. checkEnableCcxDefaultInterceptor must therefore run before Spring evaluates it;
 * evaluating earlier sees false.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.service.common.InterceptorInitializer;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * api拦截器条件. 
 *
 */
public class ApiInterceptorCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        return InterceptorInitializer.enableCcxDefaultInterceptor();
    }
}
