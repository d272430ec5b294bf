/*
 * Maps project scale, from large to small, onto keys 1 to 3 and resolves a key to its name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 *@Description 工程规模
 */
public enum ProjectScaleEnum implements IBaseEnum {

    BIG(1,"大型"),
    MIDDLE(2,"中型"),
    SMALL(3,"小型");

    private final Integer key;

    private final String value;

    ProjectScaleEnum(Integer key, String value){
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
     * Returns null for a null key before the unboxing comparison. The loop keeps scanning after a
     * hit, but keys are unique, so 2 gives "中型" and 4 gives null.
     */
    public static String getValueByKey(Integer key){
        String value = null;
        if (key==null){
            return null;
        }
        for (ProjectScaleEnum scaleEnum : ProjectScaleEnum.values()) {
            if (scaleEnum.getKey()==key){
                value =  scaleEnum.getValue();
            }
        }
        return value;

    }
}
