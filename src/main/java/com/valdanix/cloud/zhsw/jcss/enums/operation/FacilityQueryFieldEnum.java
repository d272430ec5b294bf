/*
 * Names the fields a facility list query can filter on, keyed 1 to 5, with getValue returning the
 * field name string.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 查询设施列表种类枚举
 */
public enum FacilityQueryFieldEnum implements IBaseEnum{
    NETWORK_TYPE_ID(1,"networkTypeId"),
    CATEGORY_ID(2,"categoryId"),
    BIG_TYPE_ID(3,"bigTypeId"),
    POINT_ID(4,"pointId"),
    IS_GROUP(5,"isGroup");
    private Integer type;
    private String name;

    FacilityQueryFieldEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes the stored Integer to the int that the interface requires.
        return type;
    }
}
