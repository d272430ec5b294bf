/*
 * Codes a well's material from 1 to 6: cast iron, steel, concrete, plastic, fibreglass and marble,
 * with getKey giving the code and getValue the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum PointWellTextureEnum implements IBaseEnum {

    ZT(1, "铸铁"),
    GANG(2, "钢"),
    TONG(3, "砼"),
    SL(4, "塑料"),
    BLG(5, "玻璃钢"),
    DLS(6, "大理石");

    private Integer type;
    private String name;

    PointWellTextureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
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
