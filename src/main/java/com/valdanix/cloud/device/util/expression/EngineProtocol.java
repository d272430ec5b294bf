/*
 * Names the two expression engines and maps a formula type or an expression prefix to one of them.
 * The enum name also fixes the engine's class name.
 */
package com.valdanix.cloud.device.util.expression;

import cn.hutool.core.util.StrUtil;

public enum EngineProtocol {

    Aviator,
    Enjoy,
    ;

    public static EngineProtocol getByKey(String protocol) {
        // Any text other than "enjoy" in any case, including null or blank, falls back to Aviator.
        if (StrUtil.equalsIgnoreCase(protocol, Enjoy.name())) {
            return Enjoy;
        }
        return Aviator;
    }

    /**
     * 引擎实现类全名，如 aviator.AviatorExpressionEngine
     */
    public String getClassFullName() {
        // For Aviator this yields this package plus ".aviator.AviatorExpressionEngine".
        return EngineProtocol.class.getPackage().getName() + "." + name().toLowerCase() + "." + name() + "ExpressionEngine";
    }

    /**
     * 表达式以 "协议:" 开头（不区分大小写），如 "enjoy:#(a0 > 1)"
     */
    public boolean isProtocol(String expression) {
        return StrUtil.startWithIgnoreCase(expression, name() + ":");
    }

    /**
     * 去掉协议前缀后的表达式
     */
    public String getPureExpression(String expression) {
        // For Enjoy, "ENJOY:#(a0 > 1)" drops 5+1 characters and leaves "#(a0 > 1)"; text without
        // the prefix is returned unchanged.
        return isProtocol(expression) ? expression.substring(name().length() + 1) : expression;
    }

}
