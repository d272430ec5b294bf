/*
 * Lists the work-order statuses in the order the flow in the Javadoc passes through them, each
 * with an int key and a display name exposed through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.workorder;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * @Description: 工单状态 ->  待派发->待处置->待审核->待办结->已办结->结束（撤销）
 */
public enum WorkOrderStatusEnum implements IBaseEnum {

    /**
     * 待派发
     */
    TO_BE_DISTRIBUTED(3, "待派发"),
    /**
     * 待处置
     */
    TO_BE_DISPOSED(4, "待处置"),
    /**
     * 待审核
     */
    TO_BE_REVIEWED(7, "待审核"),
    /**
     * 待办结
     */
    PENDING_SETTLEMENT(8, "待办结"),
    /**
     * 已办结
     */
    CLOSED(9, "已办结"),

    FINISH(10, "结束（撤销）");

    /**
     * Keys are 3, 4, 7, 8, 9 and 10, not the ordinals 0 to 5, so a stored key must be matched
     * against getKey rather than used as an index into values().
     */
    private final Integer type;
    private final String name;

    WorkOrderStatusEnum(Integer type, String name) {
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
