/*
 * Pairs each threshold-breach grade, above upper and below lower, with its Chinese label. It
 * converts a code to its label or builds a label-to-code map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * description: 运行状态
 */
public enum WarnGradeTypeEnum implements IBaseEnum {

    OCCURRING("超标", "OVER_UPPER"),
    OVER("低下限", "OVER_LOWER");

    WarnGradeTypeEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * excel表头名称
     */
    private final String title;
    /**
     * model字段名称
     */
    private final String field;


    public static String getTitleByField(String field) {
        // Null or empty codes return null without scanning. Hutool's isEmpty does not treat spaces
        // as empty, so " " reaches the loop and also ends in null.
        if(StrUtil.isEmpty(field)) {
            return null;
        }
        for (WarnGradeTypeEnum value : WarnGradeTypeEnum.values()) {
            // Exact match, so "OVER_UPPER" returns 超标 while "over_upper" returns null.
            if (field.equals(value.getField())) {
                return value.getTitle();
            }
        }
        return null;
    }

    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (WarnGradeTypeEnum value : WarnGradeTypeEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }

        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
