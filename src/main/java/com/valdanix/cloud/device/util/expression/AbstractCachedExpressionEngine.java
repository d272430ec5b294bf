/*
 * Caches the compiled form of each expression string for 120 seconds after it is stored. Repeated
 * eval calls with the same text skip preCompile and go straight to the subclass's doEval.
 */
package com.valdanix.cloud.device.util.expression;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class AbstractCachedExpressionEngine<T> implements IExpressionEngine {

    private final Cache<String, T> cache = CacheBuilder.newBuilder()
            .initialCapacity(100000)
            .concurrencyLevel(10)
            .expireAfterWrite(120, TimeUnit.SECONDS)
            .build();

    @Override
    public Object eval(String expression, Map<String, Object> context) {
        T compiledExpression = cache.getIfPresent(expression);
        // Lookup and store are separate steps, so concurrent first calls may each compile and the
        // last put wins. Guava rejects null values, so preCompile must not return null.
        if (compiledExpression == null) {
            compiledExpression = preCompile(expression);
            cache.put(expression, compiledExpression);
        }
        return doEval(compiledExpression, context);
    }

    protected abstract T preCompile(String expression);

    protected abstract Object doEval(T compiledExpression, Map<String, Object> context);
}
