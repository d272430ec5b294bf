/*
 * Task message type codes for river channel, pipe network and device, numbered 6, 5 and 7 rather
 * than in declaration order. Constants are found by identifier or by label, not by code.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * desc: 任务消息类型编码
 */
public enum TaskMessageTypeCodeEnum {

    HD(6, "河道"),
    GW(5, "管网"),
    SB(7, "设备");

    private Integer code;

    private String value;

    TaskMessageTypeCodeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据枚举名称（不区分大小写）找枚举
     *
     * @param name
     * @return
     */
    public static TaskMessageTypeCodeEnum findByName(String name) {
        for (TaskMessageTypeCodeEnum typeEnum : TaskMessageTypeCodeEnum.values()) {
            // Upper-cases the argument before comparing, so "gw" finds GW, and a null name throws
            // NullPointerException.
            if (typeEnum.name().equals(name.toUpperCase())) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 根据value 找枚举
     *
     * @param value
     * @return
     */
    public static TaskMessageTypeCodeEnum findByValue(String value) {
        for (TaskMessageTypeCodeEnum typeEnum : TaskMessageTypeCodeEnum.values()) {
            // Exact, case-sensitive label match, and a null value returns null.
            if (typeEnum.getValue().equals(value)) {
                return typeEnum;
            }
        }
        return null;
    }

}
