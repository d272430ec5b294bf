/*
 * Tracks whether an automatic control action was issued, ignored or is still pending. Its code and
 * label lookups ignore case, and each constant is serialized as a JSON object.
 */
package com.valdanix.cloud.device.enums.auto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 自动控制处理状态
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AutoControlHandleStatusEnum {

    /**
     * 已下发
     */
    ISSUED("ISSUED", "已下发"),

    /**
     * 已忽略
     */
    IGNORED("IGNORED", "已忽略"),

    /**
     * 待处理
     */
    PENDING("PENDING", "待处理");

    private final String key;

    private final String value;

    /**
     * Null input matches nothing because String.equalsIgnoreCase returns false for null, so null
     * and unknown codes both return null.
     */
    public static AutoControlHandleStatusEnum getByKey(String key) {
        for (AutoControlHandleStatusEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        for (AutoControlHandleStatusEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * Compares against the Chinese label, so "待处理" gives "PENDING".
     */
    public static String getKeyByValue(String value) {
        for (AutoControlHandleStatusEnum e : values()) {
            if (e.value.equalsIgnoreCase(value)) {
                return e.key;
            }
        }
        return null;
    }
}
