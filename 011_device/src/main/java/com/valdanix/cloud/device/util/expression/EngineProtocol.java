package com.valdanix.cloud.device.util.expression;

import cn.hutool.core.util.StrUtil;

public enum EngineProtocol {

    Aviator,
    Enjoy,
    ;

    /**
     * The match on "Enjoy" ignores case. Every other value, including null, falls back to Aviator.
     */
    public static EngineProtocol getByKey(String protocol) {
        if (StrUtil.equalsIgnoreCase(protocol, Enjoy.name())) {
            return Enjoy;
        }
        return Aviator;
    }

}
