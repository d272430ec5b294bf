/*
 * Codes whether the power consumption alert is on, OFF as 0 and ON as 1, so each key equals the
 * constant's ordinal.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling;

/**
 * 电耗预警状态: 0 关闭, 1 开启
 */
public enum ConsumePowerAlertStatusEnum {

    OFF(0, "关闭"),
    ON(1, "开启");

    private final Integer key;
    private final String value;

    ConsumePowerAlertStatusEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
