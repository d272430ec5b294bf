/*
 * Defines two warehouse levels keyed 1 and 2. getNameByKey turns a stored key into its display
 * name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * @desription:仓库级别
 */
public enum WarehouseLevelEnum implements IBaseEnum {

    ONE(1, "一级仓库"),

    TWO(2, "二级仓库");

    private final Integer key;

    private final String value;

    WarehouseLevelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
    /**
    方法描述:根据key获取名称*/
    public static String getNameByKey(Integer key) {
        String result = null;
        // This early return is needed because the later == comparison unboxes key and would throw
        // on null.
        if (key == null){
            return null;
        }
        WarehouseLevelEnum[] values = WarehouseLevelEnum.values();
        for (WarehouseLevelEnum value : values) {
            // Keys are unique, so break stops at the single match. For example, 2 yields the TWO
            // label, while 3 leaves result null.
            if (value.getKey() == key){
                result = value.getValue();
                break;
            }
        }
        return result;
    }

}
