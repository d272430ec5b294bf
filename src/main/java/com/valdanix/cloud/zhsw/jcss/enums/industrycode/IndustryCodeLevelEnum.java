/*
 * Enumerates the four levels of the industry classification by string key "1" to "4", and maps a
 * key to its constant and a parent level to its child level. Lombok supplies the getters and the
 * constructor, and Jackson writes each constant as an object of its fields rather than as its
 * name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.industrycode;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @ClassName IndustryCodeLevelEnum
 * @Description 行业分类级别枚举类
 */

@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@AllArgsConstructor
public enum IndustryCodeLevelEnum {

    CODE_CATEGORY_TYPE("1", "行业门类"),
    CODE_BIG_TYPE("2", "行业大类"),
    CODE_MIDDLE_TYPE("3", "行业中类"),
    CODE_SMALL_TYPE("4", "行业小类");

    private final String key;

    private final String value;

    /**
     * Scans the constants in order and compares keys exactly; a null, empty or unmatched key such
     * as "5" gives null.
     */
    public static IndustryCodeLevelEnum getByKey(String key) {
        if (StrUtil.isNotEmpty(key)) {
            for (IndustryCodeLevelEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * 根据上级行业分类获取的本级行业分类
     * @param parentLevel 上级行业分类：1
     * @return 本级行业分类： 2
     */
    public static String getLevelByParentLevel(String parentLevel){
        // Blank covers null, empty and whitespace-only input, all of which give null without
        // parsing.
        if (StrUtil.isBlank(parentLevel)){
            return null;
        }
        else {
            // Parses the level as a number and adds one, so "1" gives "2"; a non-numeric string
            // such as "a" throws NumberFormatException.
            return String.valueOf(Integer.parseInt(parentLevel) + 1);
        }
    }
}
