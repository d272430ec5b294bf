/*
 * Enumerates the channels a notification can be pushed through, each with a code and a Chinese
 * label. Lookups run in both directions, by code or by label, and each returns the constant. Two
 * helpers convert code to label and label to code by delegating to those lookups, so all four
 * share the same null and case rules.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

/**
 * @description 消息推送方式
 */
public enum NotificationPushWayEnum {

    /**
     * App推送
     */
    JPUSH("JPUSH", "App推送"),

    /**
     * Web推送
     */
    COMMON_WEB("COMMON_WEB", "Web推送"),

    /**
     * 短信推送
     */
    THIRD_SMS("THIRD_SMS", "短信推送"),

    /**
     * 钉钉推送
     */
    DINGTALK("DINGTALK", "钉钉推送"),

    /**
     * 政务钉推送
     */
    DINGTALK_ZW("DINGTALK_ZW", "政务钉推送"),

    /**
     * 企业微信推送
     */
    WECHAT_CORP("WECHAT_CORP", "企业微信推送");

    private final String key;

    private final String value;

    private NotificationPushWayEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order and ignores case, so "jpush" resolves to JPUSH.
     * Null, blank or unmatched input returns null.
     */
    @Nullable
    public static NotificationPushWayEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (NotificationPushWayEnum item : NotificationPushWayEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;

    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        NotificationPushWayEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Matches against the Chinese label, ignoring case, and gives the same null result for blank
     * or unmatched text.
     */
    @Nullable
    public static NotificationPushWayEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (NotificationPushWayEnum item : NotificationPushWayEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        NotificationPushWayEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
