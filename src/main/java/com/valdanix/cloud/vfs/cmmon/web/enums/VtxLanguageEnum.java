/*
 * Defines three supported languages, each pairing a hyphenated tag with a display label; the
 * OBJECT shape makes Jackson serialize a constant as an object of its getter properties, not as
 * its name.
 */
package com.valdanix.cloud.vfs.cmmon.web.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * @Description 语言国际化
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum VtxLanguageEnum {
    /**
     * 简体中文
     */
    zh_CN("zh-CN", "中文简体"),
    /**
     * 繁体中文
     */
    zh_TW("zh-TW", "中文繁体"),
    /**
     * 英文
     */
    en_US("en-US", "英文"),
    ;

    /**
     * Hyphenated tag matched by getByKey, unlike the underscored constant name.
     */
    private final String key;
    private final String value;

    /**
     * Exact, case-sensitive match; null or unknown keys such as "en-us" fall back to zh_CN.
     */
    public static VtxLanguageEnum getByKey(String key) {
        for (VtxLanguageEnum e : values()) {
            if (e.key.equals(key)) {
                return e;
            }
        }
        return zh_CN;
    }


    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    VtxLanguageEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
