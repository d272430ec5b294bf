/*
 * Names well materials under keys 1 to 12, each equal to its ordinal plus one, exposed only
 * through getKey and getValue of IBaseEnum with no static lookup by key or name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PointWellTextureEnum implements IBaseEnum {

    ZT(1, "铸铁"),
    GANG(2, "钢"),
    TONG(3, "砼"),
    SL(4, "塑料"),
    BLG(5, "玻璃钢"),
    DLS(6, "大理石"),
    HH(7, "混合"),
    SN(8, "水泥"),
    SJ(9, "塑胶"),
    ZHUAN(10, "砖"),
    GXWHNT(11, "钢纤维混凝土"),
    QMZT(12, "球墨铸铁"),
    ;

    PointWellTextureEnum(Integer type, String name) {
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

}
