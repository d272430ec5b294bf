/*
 * Maps facility type codes such as point or pump_station to Chinese titles for device attributes
 * in an Excel export, offering a lookup from code to title and an ordered title-to-code map.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description: 设备所属设施枚举 Excel导出 设备属性
 **/
public enum HealthFacilityCodeEnum implements IBaseEnum {
    ONE( "污水窨井","point"),
    TWO( "管线","line"),
    THREE( "泵站","pump_station"),
    FORE("排水户","sewerage_user"),
    FIVE("污水厂","sewage_plant");


    private final String title;
    private final String field;

    HealthFacilityCodeEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     * Scans every constant without stopping, so the last match wins; "line" gives 管线, and an
     * unknown or null field gives null.
     */
    public static String getTitleByField(String field ) {
        String name = null;
        for (final HealthFacilityCodeEnum value : HealthFacilityCodeEnum.values()) {
            if (value.getField().equals(field)) {
                name = value.getTitle();
            }
        }
        return name;
    }

    /**
     * Insertion order follows declaration order, so the map runs from 污水窨井 to 污水厂.
     */
    public static LinkedHashMap<String, String> getMap() {
        final LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (final HealthFacilityCodeEnum value : HealthFacilityCodeEnum.values()) {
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

    /**
     * The IBaseEnum methods carry no data here: getValue returns null and getKey returns 0.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
