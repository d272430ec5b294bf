/*
 * Codes three kinds of ground surface as 1 to 3, with Chinese labels, and converts both ways: from
 * code to constant and from label to code.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum GroundAttachmentsEnum implements IBaseEnum {

    GREEN(1,"绿化"),
    SIDEWALK(2,"人行道"),
    PAVEMENT(3,"路面");

    private Integer type;
    private String name;

    private GroundAttachmentsEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * A null or unknown type returns null rather than throwing.
     */
    public static GroundAttachmentsEnum findByType(Integer type) {
        for (GroundAttachmentsEnum typeEnum : GroundAttachmentsEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Upper-cases the argument, then compares it exactly with each label. Upper-casing leaves the
     * Chinese labels unchanged, so "人行道" gives 2 and a miss gives null. A null name throws
     * NullPointerException from toUpperCase.
     */
    public static Integer findByName(String name) {
        for (GroundAttachmentsEnum typeEnum : GroundAttachmentsEnum.values()) {
            if (typeEnum.getValue().equals(name.toUpperCase())) {
                return typeEnum.getKey();
            }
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
