/*
 * Base for enums that carry a key and a label in three languages; getValue picks the label from
 * the current request locale.
 */
package com.valdanix.cloud.vfs.lite.base.enums;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 枚举接口，基础枚举
 *
 */
public interface EnumInterface<K, V> {


    /**
     * 获取key
     */
    K getKey();

    /**
     * 获取名称
     */
    default V getValue() {
        // The match is exact: zh_TW gives traditional, en_US gives English, and any other locale,
        // such as en or en_GB, falls back to simplified Chinese.
        Locale locale = LocaleContextHolder.getLocale();
        if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
            return getValueZhTw();
        } else if (Locale.US.equals(locale)) {
            return getValueEnUs();
        } else {
            return getValueZhCn();
        }
    }

    /**
     * 中文
     */
    V getValueZhCn();


    /**
     * 繁体中文
     */
    V getValueZhTw();

    /**
     * 英文
     */
    V getValueEnUs();

}
