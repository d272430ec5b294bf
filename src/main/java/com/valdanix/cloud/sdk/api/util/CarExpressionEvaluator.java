/*
 * Evaluates a JEXL boolean expression about a vehicle against eight switch flags and a speed. An
 * instance is built through the Lombok builder with either expression text or an expression
 * already compiled by createExpression. evaluate compiles the text once on first use, stores it in
 * the instance, binds the inputs and returns the boolean result.
 */
package com.valdanix.cloud.sdk.api.util;

import java.util.Objects;

import lombok.Builder;
import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.MapContext;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Builder
public class CarExpressionEvaluator {

    private static final Logger log = LoggerFactory.getLogger(CarExpressionEvaluator.class);

    /**
     * One engine shared by all instances and by createExpression.
     */
    private static final JexlEngine JEXL_ENGINE = new JexlEngine();

    private String expression;

    private Expression jexlExpression;

    private Boolean switching0;

    private Boolean switching1;

    private Boolean switching2;

    private Boolean switching3;

    private Boolean switching4;

    private Boolean switching5;

    private Boolean switching6;

    private Boolean switching7;

    private Double speed;

    /**
     * Blank text gives null, which evaluate treats as no expression configured.
     */
    public static Expression createExpression(String expression) {
        if (StringUtils.isBlank(expression)) {
            return null;
        }
        return JEXL_ENGINE.createExpression(expression);
    }

    public boolean evaluate() {
        // 方便直接调用
        if (Objects.isNull(jexlExpression) && StringUtils.isNotBlank(expression)) {
            jexlExpression = JEXL_ENGINE.createExpression(expression);
        }
        if (Objects.isNull(jexlExpression)) {
            log.warn("没有配置表达式");
            return false;
        }
        try {
            // 表达式不一样，可能参数也不一样
            JexlContext context = new MapContext();
            setJexlContext(context, jexlExpression, "$s0", BooleanUtils.isTrue(switching0) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s1", BooleanUtils.isTrue(switching1) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s2", BooleanUtils.isTrue(switching2) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s3", BooleanUtils.isTrue(switching3) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s4", BooleanUtils.isTrue(switching4) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s5", BooleanUtils.isTrue(switching5) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s6", BooleanUtils.isTrue(switching6) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$s7", BooleanUtils.isTrue(switching7) ? 1 : 0);
            setJexlContext(context, jexlExpression, "$speed", Objects.nonNull(speed) ? speed : 0);

            // A null or non-boolean result fails this cast and, like any evaluation error, is
            // rethrown as RuntimeException carrying the expression text.
            return (boolean) jexlExpression.evaluate(context);
        } catch (Exception e) {
            throw new RuntimeException("车辆表达式执行出错：" + expression + "，" + e.getMessage(), e);
        }
    }

    private void setJexlContext(JexlContext jexlContext, Expression jexlExpression, String variableName, Object variableValue) {
        // A variable is bound only if its name appears as a substring of the expression text;
        // names the expression does not mention stay unset.
        if (jexlExpression.getExpression().contains(variableName)) {
            jexlContext.set(variableName, variableValue);
        }
    }
}
