/*
 * Maps integer facility operation codes to Chinese labels; each constant is immutable and exposes
 * its code through getKey and its label through getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

public  enum OperationTypeEnum {

    //1. 恢复;2. 改造中 3.已改造 ; 4. 修复中 5. 已修复; 6.拆分; 7.合并
    RESTORE(1, "恢复"),
    START_TRANSFORM(2, "改造中"),
    END_TRANSFORM(3, "已改造"),

    START_REPAIR(4, "修复中"),
    END_REPAIR(5, "已修复"),

    SPLIT(6, "拆分"),
    MERGE(7, "合并");


    private final Integer key;
    private final String value;

    OperationTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getKey() {
        return key;
    }
}
