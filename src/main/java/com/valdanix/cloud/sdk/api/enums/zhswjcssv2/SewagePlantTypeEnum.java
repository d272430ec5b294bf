/*
 * Classifies sewage plants as municipal (1) or industrial (2), and findByType resolves a stored
 * key to its constant.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName:   SewagePlantTypeEnum
 * @Description: 污水厂类型枚举类
 */
public enum SewagePlantTypeEnum implements IBaseEnum {

    /**
     * 市政
     */
    SHI_ZHENG(1, "市政"),

    /**
     * 工业
     */
    GONG_YE(2, "工业");

    private Integer type;

    private String name;

    SewagePlantTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Boxes each constant's key and calls equals on it, so a null argument fails every comparison
     * and returns null rather than throwing; an unknown key such as 3 also returns null.
     */
    public static SewagePlantTypeEnum findByType(Integer type) {
        for (SewagePlantTypeEnum typeEnum : SewagePlantTypeEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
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
