/*
 * Lists the kinds of change action, each a fixed integer key from 1 to 7 with a Chinese label,
 * served through IBaseEnum so its generic helpers can find a constant by key or label.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

/**
 * 变更动作类型
 */
public enum ActionTypeEnum implements IBaseEnum {

    /**
     * 新增
     */
    ADD(1, "新增"),


    /**
     * 删除
     */
    DELETE(2, "删除"),

    /**
     * 移动
     */
    MOVE(3, "移动"),

    /**
     * 平移
     */
    PY(4, "平移"),

    /**
     * 合并
     */
    MERGE(5, "合并"),

    /**
     * 复制
     */
    COPY(6, "复制"),

    /**
     * 分割
     */
    REPAIR(7, "分割");

    private final Integer key;

    private final String value;

    ActionTypeEnum(Integer code, String desc) {
        this.key = code;
        this.value = desc;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
}
