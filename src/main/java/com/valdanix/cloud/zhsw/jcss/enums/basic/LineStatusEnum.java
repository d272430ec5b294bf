/*
 * Codes a pipeline record as 1 normal or 2 deleted; Lombok adds getType and getName for the two
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import lombok.Getter;

/**
 * @description : 管线状态：正常、已删除
 */
@Getter
public enum LineStatusEnum implements IBaseEnum {

    ZC(1, "正常"),
    YSC(2, "已删除");

    private Integer type;

    private String name;

    LineStatusEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }

    /**
     * Compares the boxed type through the generated getType, so 2 returns YSC, while a null or
     * unknown key returns null.
     */
    public static LineStatusEnum findByKey(Integer key) {
        for (LineStatusEnum typeEnum : LineStatusEnum.values()) {
            if (typeEnum.getType().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }
}
