/*
 * Maps three pipe point categories to fixed keys 1 to 3 with names, and converts between key and
 * name in both directions by scanning the constants.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointCategoryEnum implements IBaseEnum {

    YSJ(1,"雨水"),
    WSJ(2,"污水"),
    HLJ(3,"雨污合流"),
    ;

    PointCategoryEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private final Integer type;
    private final String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    /**
     * Compares exact names, so a null or unknown name gives null; "污水" gives 2.
     */
    public static Integer findTypeByName(String name){
        for(PointCategoryEnum typeEnum : PointCategoryEnum.values()){
            if(typeEnum.getValue().equals(name)){
                return typeEnum.getKey();
            }
        }
        return null;
    }

    /**
     * Unboxes the argument, so null throws NullPointerException; an unknown key gives null.
     */
    public static String findNameByType(Integer type){
        for(PointCategoryEnum typeEnum : PointCategoryEnum.values()){
            if(typeEnum.getKey() == (type)){
                return typeEnum.getValue();
            }
        }
        return null;
    }

}
