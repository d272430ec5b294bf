/*
 * Maps the integer keys 0 and 1 to the two labels that split industries into industrial and
 * non-industrial, and looks them up in both directions. Each lookup scans values() in declaration
 * order and returns the first match, giving null when the input is null, blank or unmatched.
 * Jackson writes each constant as an object of its fields.
 */
package com.valdanix.cloud.zhsw.jcss.enums.industrycode;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @ClassName: IndustryTypeEnum
 * @Description: 行业分类区分工业/非工业
 **/
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@AllArgsConstructor
public enum IndustryTypeEnum {
    CODE_CATEGORY_TYPE(0, "工业"),
    CODE_SMALL_TYPE(1, "非工业");

    private final Integer key;
    private final String value;

    public static IndustryTypeEnum getByKey(Integer key) {
        if (key != null) {
            for (IndustryTypeEnum e : values()) {
                // Integer.equals compares by value, so a boxed key from any source matches.
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * 通过key获取
     * @param key 0,1
     * @return 工业/非工业
     */
    public static String getValueByKey(Integer key){
        if (key == null){
            return null;
        }
        else {
            for (IndustryTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    /**
     * 通过value获取
     * @param value 工业/非工业
     * @return 0,1
     */
    public static Integer getKeyByValue(String value){
        // Blank covers null, empty and whitespace-only labels, all of which give null without
        // scanning.
        if (StrUtil.isBlank(value)){
            return null;
        }
        else {
            for (IndustryTypeEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
            return null;
        }
    }
}
