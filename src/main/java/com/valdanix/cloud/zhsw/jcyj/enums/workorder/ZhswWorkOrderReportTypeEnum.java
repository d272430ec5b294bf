/*
 * Two work-order report types, each with an int key and a display name exposed through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.workorder;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * @Description: 工单上报类型
 */
public enum ZhswWorkOrderReportTypeEnum implements IBaseEnum {

    /**
     * 巡查
     */
    PATROL(1, "巡查"),

    /**
     * 报警
     */
    WARNING(2, "报警");

    /**
     * Keys start at 1 while ordinals start at 0, so PATROL has key 1 but values()[1] is WARNING.
     */
    private final Integer type;
    private final String name;

    ZhswWorkOrderReportTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
