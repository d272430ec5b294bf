/*
 * Assigns Integer keys 1 to 8 to eight input parameters, in declaration order. Each label repeats
 * its constant's name.
 */
package com.valdanix.cloud.zhsw.putian.enums;

/**
 * <p>
 * 智能加碳配置-输入参数配置枚举
 * </p >
 */
public enum IntelligentCarbonSourceInputConfigEnum {

    /**
     * Constant names are Chinese identifiers, so valueOf needs the exact Chinese text.
     */
    缺氧区碳氮比(1, "缺氧区碳氮比"),
    内回流泵流量(2, "内回流泵流量"),
    外回流泵流量(3, "外回流泵流量"),
    BOD与乙酸钠转换系数(4, "BOD与乙酸钠转换系数"),
    反硝化深床滤池碳氮比(5, "反硝化深床滤池碳氮比"),
    乙酸钠密度(6, "乙酸钠密度"),
    反硝化深床滤池进水TN(7, "反硝化深床滤池进水TN"),
    反硝化深床滤池预估出水TN2(8, "反硝化深床滤池预估出水TN2"),

    ;

    private final Integer key;
    private final String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    IntelligentCarbonSourceInputConfigEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }
}
