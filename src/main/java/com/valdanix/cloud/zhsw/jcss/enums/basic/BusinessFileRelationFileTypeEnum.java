/*
 * Enumerates the media kinds of a business attachment: document, image, video, audio and
 * installation package. Each has an integer code from 1 to 5 via getKey and a Chinese label via
 * getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum BusinessFileRelationFileTypeEnum implements IBaseEnum {
    /**
     * 文档
     */
    WD(1, "文档"),

    /**
     * 相片
     */
    TP(2, "图片"),

    /**
     * 视频
     */
    SP(3, "视频"),

    /**
     * 语音
     */
    YP(4, "音频"),
    /**
     * 安装包
     */
    AZB(5, "安装包");

    private final Integer type;
    private final String name;

    BusinessFileRelationFileTypeEnum(Integer type, String name) {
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
