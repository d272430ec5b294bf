/*
 * Enumerates five attachment file kinds, numbered 1 to 5 in declaration order, so each key is its
 * ordinal plus one; getKey returns the number and getValue the label.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 业务类文件关联类型 文档、图片、视频、音频、安装包
 *
 */
public enum BusinessFileRelationFileTypeEnum implements IBaseEnum{

    WD(1, "文档"),
    TP(2, "图片"),
    SP(3, "视频"),
    YP(4, "音频"),
    AZB(5, "安装包");


    private final Integer type;
    private final String name;

    private BusinessFileRelationFileTypeEnum(Integer type, String name) {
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
