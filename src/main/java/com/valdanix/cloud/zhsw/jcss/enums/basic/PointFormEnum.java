/*
 * Names point forms under keys 1 to 12 for getKey and getValue of IBaseEnum, with no static lookup
 * by key or name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointFormEnum implements IBaseEnum {

    YI_TONG(1, "一通"),
    ER_TONG__ZHI(2, "二通直"),
    ER_TONG_ZHUAN(3, "二通转"),
    SAN_TONG(4, "三通"),
    SI_TONG(5, "四通"),
    WU_TONG(6, "五通"),
    WU_TONG_YI_SHANG(7, "五通以上"),
    AN_JIN(8, "暗井"),
    CE_LI(9, "侧立型Ⅱ"),
    PM_YI(10, "平面型Ⅰ"),
    PM_SAN(11, "平面型Ⅲ"),
    OTHER(12, "其他"),
    ;

    PointFormEnum(Integer type, String name) {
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
        // Unboxes the Integer field; every constant sets it from a literal, so it is never null
        // here.
        return type;
    }


}
