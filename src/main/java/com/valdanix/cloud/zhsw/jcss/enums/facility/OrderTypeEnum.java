/*
 * Maps integer sort-order codes 1 to 4 to Chinese labels, covering ascending and descending order
 * by creation time and by name initial.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

public  enum OrderTypeEnum {

    //1. 按创建时间正序2. 按创建时间倒序 3.按中文首字母A-Z正序 4. 按中文首字母A-Z倒序
    CREATETIMEASC(1, "按创建时间正序"),
    CREATETIMEDESC(2, "按创建时间倒序"),

    NAMEASC(3, "按中文首字母A-Z正序"),
    NAMEDESC(4, "按中文首字母A-Z倒序");


    private final Integer key;
    private final String value;

    OrderTypeEnum(Integer key, String value) {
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
