/*
 * Lists the five operation states of a water-supply facility by integer code and display name, and
 * findByKey turns a stored code back into its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import lombok.Getter;

@Getter
public enum WaterSupplyOperationStatusEnum implements IBaseEnum {
    YY_YJR(1,"运营中（已接入）"),
    YY_WJR(2,"运营中（未接入）"),
    JSZ(3,"建设中"),
    YGH(4,"已规划"),
    YJS(5,"已建设")
    ;

    private Integer type;
    private String name;

    WaterSupplyOperationStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Returns null when the key is null or matches no code from 1 to 5, because Integer.equals
     * never matches null.
     */
    public static WaterSupplyOperationStatusEnum findByKey(Integer key) {
        for (WaterSupplyOperationStatusEnum typeEnum : WaterSupplyOperationStatusEnum.values()) {
            if (typeEnum.getType().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

}
