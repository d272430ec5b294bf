/*
 * Common contract: evaluate expression text against named variables, returning any result type.
 */
package com.valdanix.cloud.device.util.expression;

import java.util.Map;

public interface IExpressionEngine {

    Object eval(String expression, Map<String, Object> context);
}
