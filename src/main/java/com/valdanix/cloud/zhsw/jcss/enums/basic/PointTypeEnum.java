/*
 * Names well types under keys 1 to 13, with OTHER at 13, and resolves a key to its name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointTypeEnum implements IBaseEnum {

    PSJ(1, "排水井"),
    JHJ(2, "接户井"),
    ZFJ(3, "闸阀井"),
    YLJ(4, "溢流井"),
    DHJ(5, "倒虹井"),
    TQJ(6, "透气井"),
    YA_LI(7, "压力井"),
    JCJ(8, "检测井"),
    PMJ(9, "拍门井"),
    JLJ(10, "截流井"),
    SFJ(11, "水封井"),
    DSJ(12, "跌水井"),
    OTHER(13, "其他"),
    ;

    PointTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private Integer type;
    private String name;


    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    /**
     * Checks for null first, so a null key gives null instead of failing on unboxing. The loop
     * does not stop at a match, but keys are unique, so 12 gives "跌水井" and 14 gives null.
     */
    public static String getNameByType(Integer type){
        String name = null;
        if (type==null){
            return null;
        }
        for (PointTypeEnum value : PointTypeEnum.values()) {
            if (value.getKey()==type){
                name =  value.getValue();
            }
        }
        return name;
    }

}
