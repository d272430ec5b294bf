/*
 * Maps the three approval states to integer keys and Chinese labels through IBaseEnum: WAIT is 1,
 * REFUSE is 2 and PASS is 3.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

public enum ApprovalStatusEnum implements IBaseEnum {

    /**
     * 待核准
     */
    WAIT(1, "待核准"),
    /**
     * 已拒绝
     */
    REFUSE(2, "已拒绝"),
    /**
     * 已通过
     */
    PASS(3, "已通过")
    ;
    private Integer type;
    private String name;

    ApprovalStatusEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        // The Integer field is unboxed to int here; every constant sets it, so it is never null.
        return this.type;
    }
}
