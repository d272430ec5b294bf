/*
 * Defines three road-surface attachment kinds with keys 1 to 3 and Chinese labels, with lookups
 * from a key to its constant and from a label to its key.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * @description: 路面附属设施
 */

public enum GroundAttachmentsEnum implements IBaseEnum {

    GREEN(1, "绿化"),
    SIDEWALK(2, "人行道"),
    PAVEMENT(3, "路面"),
    ;

    private Integer type;
    private String name;


    GroundAttachmentsEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Boxes each key and compares with equals, so a null type matches nothing and gives null;
     * findByType(2) gives SIDEWALK.
     */
    public static GroundAttachmentsEnum findByType(Integer type) {
        for (GroundAttachmentsEnum typeEnum : GroundAttachmentsEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) return typeEnum;
        }
        return null;
    }

    /**
     * name must not be null, because it is upper-cased before the exact comparison; an unmatched
     * label returns null.
     */
    public static Integer findByName(String name) {
        for (GroundAttachmentsEnum typeEnum : GroundAttachmentsEnum.values()) {
            if (typeEnum.getValue().equals(name.toUpperCase())) return typeEnum.getKey();
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}
