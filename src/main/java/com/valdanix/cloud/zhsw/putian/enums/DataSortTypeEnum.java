/*
 * Defines four sort orders, each with a lowercase key and a display label. A key string can be
 * mapped back to its constant. Jackson writes each constant as an object built from its getters
 * rather than as its name.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 数据排序类型枚举
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DataSortTypeEnum {

    CREAT_TIME_DESC("creat_time_desc", "创建时间↓"),
    CREAT_TIME_ASC("creat_time_asc", "创建时间↑"),
    NAME_FIRST_ASC("name_first_asc", "名称首字母A→Z"),
    NAME_FIRST_DESC("name_first_desc", "名称首字母Z→A"),
    ;

    /**
     * Compares the key with each constant in declaration order, ignoring case. Returns null when
     * nothing matches, and also for a null key, because equalsIgnoreCase is false for a null
     * argument.
     */
    public static DataSortTypeEnum getByKey(String key) {
        for (DataSortTypeEnum value : values()) {
            if (value.getKey().equalsIgnoreCase(key)) {
                return value;
            }
        }
        return null;
    }

    private final String key;
    private final String value;

}
