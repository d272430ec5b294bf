/*
 * Codes the state of a patrol record as 1 in progress, 2 paused and 3 ended, pairing each Integer
 * code with a Chinese label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 巡查记录状态
 */
public enum PatrolRecordStateEnum {

    JXZ(1, "进行中"),
    ZT(2, "暂停"),
    JS(3, "结束");

    private final Integer code;
    private final String value;

    PatrolRecordStateEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
