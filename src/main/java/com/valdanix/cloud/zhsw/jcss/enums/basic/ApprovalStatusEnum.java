/*
 * Defines three approval states, each pairing a numeric key from 1 to 3 with a display label, both
 * read through the IBaseEnum accessors.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum ApprovalStatusEnum implements IBaseEnum {
    WAIT(1, "待核准"),
    REFUSE(2, "已拒绝"),
    PASS(3, "已通过");

    private Integer type;
    private String name;

    ApprovalStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        // Unboxes type to int; the constructor sets it for every constant, so it is never null
        // here.
        return this.type;
    }
}
