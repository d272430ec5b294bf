/*
 * Sewage treatment levels keyed 1 to 4 under IBaseEnum, with findByKey mapping a stored key back
 * to a constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 污水处理级别
 */
public enum SewageLevelEnum implements IBaseEnum {
    ONE_A(1, "一级A"),
    ONE_B(2, "一级B"),
    TWO(3, "二级"),
    THREE(4, "三级");

    private final Integer key;
    private final String value;

    SewageLevelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * 空或未知级别返回 null
     */
    public static SewageLevelEnum findByKey(Integer key) {
        for (SewageLevelEnum typeEnum : SewageLevelEnum.values()) {
            // Boxing the int key lets a null argument just fail to match; keys are offset from
            // names, so findByKey(3) gives TWO.
            if (Integer.valueOf(typeEnum.getKey()).equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }
}
