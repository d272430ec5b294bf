/*
 * Fixed set of message categories, each pairing a code string identical to its constant name with
 * a Chinese display label; it has no lookup method, so callers use the constants directly.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 消息类型
* <p> 
*  ClassName: MessageTypeEnum  
*  Description: 消息类型
 */
public enum MessageTypeEnum {
    JCYJ("JCYJ","监测预警"),
    PSH("PSH","排水户预警"),
    XJYW("XJYW","巡检运维"),
    BPBJ("BPBJ","备品备件"),
    BGYJ("BGYJ","爆管预警");

    private final String type;
    private final String value;

    private MessageTypeEnum(String type, String value) {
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
