/*
 * Three control commands, each pairing a fixed integer key with Chinese display text exposed
 * through IBaseEnum; the keys are 1, 0 and 2, not the declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.bzzpremission;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum ControlTypeEnum implements IBaseEnum {
    OPEN(1, "开启"),
    CLOSE(0, "关闭"),
    STOP(2, "停止");
    private Integer type;
    private String name;

    ControlTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }


    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
