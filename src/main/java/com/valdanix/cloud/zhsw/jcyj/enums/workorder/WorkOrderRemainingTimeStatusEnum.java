/*
 * Three remaining-time colour levels, whose Integer keys 0, 1 and 2 equal their ordinals. Unlike
 * the IBaseEnum types beside it, getKey here returns a boxed Integer, not an int.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.workorder;

/**
 * @Description: 工单剩余时间状态
 */
public enum WorkOrderRemainingTimeStatusEnum {

    /**
     * 绿色
     */
    GREEN(0, "绿色"),
    /**
     * 黄色
     */
    YELLOW(1, "黄色"),
    /**
     * 红色
     */
    RED(2, "红色");

    private final Integer type;
    private final String name;

    WorkOrderRemainingTimeStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getValue() {
        return this.name;
    }

    public Integer getKey() {
        return type;
    }
}
