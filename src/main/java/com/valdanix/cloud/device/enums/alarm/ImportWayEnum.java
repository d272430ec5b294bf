/*
 * Lists the two import modes, overwrite and incremental, and resolves a mode code to its constant.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 导入方式
 */
@Getter
@AllArgsConstructor
public enum ImportWayEnum {

    /**
     * 覆盖导入
     */
    COVERAGE("COVERAGE", "覆盖导入"),

    /**
     * 增量导入
     */
    INCREMENT("INCREMENT", "增量导入");


    private final String key;

    private final String value;

    /**
     * Blank, null or unknown codes yield null. The comparison is case-sensitive, unlike the
     * lookups in NotificationPushWayEnum.
     */
    public static ImportWayEnum getByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (ImportWayEnum e : values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
