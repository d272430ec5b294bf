/*
 * Pairs each non-numeric alarm type code with its Chinese description and builds a
 * code-to-description map.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * description: 非数字预警导出
 */
public enum AlarmTypeEnum implements IBaseEnum {

    OFFLINE("OFFLINE", "设备离线"),
    FAILURE("FAILURE", "设备故障"),
    FACTOR_OFFLINE("FACTOR_OFFLINE", "因子离线"),
    FACTOR("FACTOR", "因子报警"),
    NORMAL("NORMAL", "正常");

    /**
     * The first argument becomes the map key in getMap and the second its value.
     */
    AlarmTypeEnum(String title, String field) {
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


    public static Map<String, String> getMap() {
        // Keys are the uppercase codes, so map.get("OFFLINE") returns 设备离线. A HashMap does not
        // keep declaration order.
        Map<String, String> map = Maps.newHashMap();
        for (AlarmTypeEnum value : AlarmTypeEnum.values()) {
            map.put(value.getTitle(), value.getField() );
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
