/*
 * Lists the message delivery channels, pairing each constant with an upper-case type code equal to
 * its own name and a display label; the constructor stores both fields and the getters only read
 * them.
 */
package com.valdanix.cloud.zhsw.jcss.enums.message;

public enum PlatformTypeEnum {

    /**
     * 极光推送
     */
    JPUSH("JPUSH", "极光推送"),
    /**
     * 短信
     */
    COMMON_SMS("COMMON_SMS", "短信"),
    /**
     * WEB
     */
    COMMON_WEB("COMMON_WEB", "WEB"),
    /**
     * 微信公众号
     */
    WECHAT_GZH("WECHAT_GZH", "微信公众号"),

    DINGTALK_ZW("DINGTALK_ZW", "钉钉");

    private final String type;

    private final String value;

    PlatformTypeEnum(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
