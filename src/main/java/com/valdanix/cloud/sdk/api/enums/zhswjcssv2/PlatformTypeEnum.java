/*
 * Push and messaging channels, each holding a code equal to its constant name and a Chinese label;
 * there is no lookup method, so a code string can be resolved with valueOf.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
* <p> 
*  ClassName: PlatformTypeEnum  
*  Description: PlatformTypeEnum
 */
public enum PlatformTypeEnum {
    JPUSH("JPUSH", "极光推送"), 
    COMMON_SMS("COMMON_SMS", "短信"), 
    COMMON_WEB("COMMON_WEB", "WEB"), 
    WECHAT_GZH("WECHAT_GZH", "微信公众号"), 
    DINGTALK_ZW("DINGTALK_ZW", "钉钉");

    private final String type;
    private final String value;

    private PlatformTypeEnum(String type, String value) {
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
