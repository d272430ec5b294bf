/*
 * Approval states of a spare-part request, keyed 1 to 3 and matched against
 * SpareAccessRecordDTO.status; getEnums lists them in declaration order.
 */
package com.valdanix.zhsw.device.enums.spare;

import java.util.Arrays;
import java.util.List;

/**
 * 设备服务：备件申请状态
 */
public enum SpareStatusEnum {
    DSH(1, "待审核"),
    YTG(2, "已通过"),
    YBH(3, "已驳回");

    private final int key;

    private final String value;

    SpareStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * 全部状态，按声明顺序
     */
    public static List<SpareStatusEnum> getEnums() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(values());
    }
}
