/*
 * Four rainstorm warning signals, blue as 1 through red as 4, exposed through IBaseEnum; findByKey
 * resolves a stored signal code to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.flood;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum SignEnum implements IBaseEnum {
    //蓝色暴雨信号
    BLUE(1, "蓝色暴雨信号"),
    //黄色暴雨信号
    YELLOW(2, "黄色暴雨信号"),
    //橙色暴雨信号
    ORANGE(3, "橙色暴雨信号"),
    //红色暴雨信号
    RED(4, "红色暴雨信号");
    /**
     * 信号类型
     */
    private Integer type;
    /**
     * 信号名称
     */
    private String name;


    private SignEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public static SignEnum findByKey(Integer key) {
        for (SignEnum typeEnum : SignEnum.values()) {
            // key.intValue() throws NullPointerException for a null key; a code outside 1 to 4
            // falls through to null.
            if (typeEnum.getKey() == key.intValue()) {
                return typeEnum;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
