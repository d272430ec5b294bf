/*
 * Enumerates the four pump instructions, keyed 1 to 4, that WaterLevelStatusEnum returns: open,
 * optional, do not open, and do not open while the upstream station may open.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

/**
 * <p>Title:SchedulingInstructionEnum</p >
 * <p>Description: 调度指令枚举</p >
 */
public enum SchedulingInstructionEnum {


    OPEN(1,"打开水泵" ),
    CAN_OPEN_OR_NOT(2,"可开可不开泵" ),
    NOT_OPEN(3,"不开泵" ),
    NOT_OPEN_BUT_HIGH_OPEN(4, "不开泵（上级泵站可以开泵）"
    );

    private final Integer key;

    private final String value;

    SchedulingInstructionEnum(Integer key, String value) {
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
