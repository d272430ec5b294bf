/*
 * Lists two sewage-processing measurement fields, hourly and accumulated volume in m³. Each has an
 * integer key, a display name, a field code and an OPC code. In both constants the field code and
 * OPC code are the same string.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

/**
 * @description 工厂字段枚举
 *
 **/
public enum FactoryEnum {

    sewage_deal_hour(1, "污水处理量--小时(m³)", "sewage_deal_hour", "sewage_deal_hour"),
    sewage_deal_accumulate(2, "污水处理量--累计(m³)", "sewage_deal_accumulate", "sewage_deal_accumulate");

    private final Integer key;

    private final String name;

    private final String code;

    private final String opcCode;

    FactoryEnum(Integer key, String name, String code, String opcCode) {
        this.key = key;
        this.name = name;
        this.code = code;
        this.opcCode = opcCode;
    }
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOpcCode() {
        return opcCode;
    }

    public int getKey() {
        return key;
    }
}
