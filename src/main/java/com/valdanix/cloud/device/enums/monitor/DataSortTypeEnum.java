/*
 * Lists the sort orders for data lists, by creation time or by first letter of the name, each with
 * a code and a Chinese label.
 */
package com.valdanix.cloud.device.enums.monitor;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 数据排序类型
 *
 */
@Getter
@RequiredArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DataSortTypeEnum {

    /**
     * 数据排序类型
     */
    CREAT_TIME_DESC("creat_time_desc", "创建时间↓"),
    CREAT_TIME_ASC("creat_time_asc", "创建时间↑"),
    NAME_FIRST_ASC("name_first_asc", "名称首字母A→Z"),
    NAME_FIRST_DESC("name_first_desc", "名称首字母Z→A");


    private final String key;
    private final String value;

    /**
     * Ignores case but needs the stored spelling, so "CREAT_TIME_ASC" matches and
     * "create_time_asc" does not. Null gives null.
     */
    public static DataSortTypeEnum getByKey(String key){
        for (DataSortTypeEnum value : DataSortTypeEnum.values()) {
            if (value.getKey().equalsIgnoreCase(key)) {
                return value;
            }
        }
        return null;
    }
}
