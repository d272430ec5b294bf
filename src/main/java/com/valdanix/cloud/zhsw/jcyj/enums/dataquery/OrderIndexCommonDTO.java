/*
 * Lists the two sort directions, each a display title paired with the keyword desc or asc, and
 * getMap exposes them as a title-to-keyword map in declaration order. The IBaseEnum methods return
 * null and 0 for both constants.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.dataquery;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  排序方式
 */
public enum OrderIndexCommonDTO implements IBaseEnum {
    DESC("倒序", "desc"),
    ASC("正序", "asc"),
    ;
    private final String title;
    private final String field;

    OrderIndexCommonDTO(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * 标题到字段名的映射
     *
     * @return 标题 -> 字段名
     */
    public static Map<String, String> getMap() {
        // 有序
        Map<String, String> map = new LinkedHashMap<>();
        OrderIndexCommonDTO[] values = OrderIndexCommonDTO.values();
        for (OrderIndexCommonDTO value : values) {
            // Iterating values() into a LinkedHashMap yields 倒序→desc first, then 正序→asc; the
            // titles are distinct, so no entry is overwritten.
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
