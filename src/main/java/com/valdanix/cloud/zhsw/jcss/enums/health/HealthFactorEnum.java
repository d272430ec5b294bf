/*
 * Maps monitoring factor codes such as liquid level, conductivity and flow totals to Chinese
 * titles for an Excel export, with a code-to-title lookup and a title-to-code map in declaration
 * order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description: 设备风险点属性枚举 Excel导出 设备属性
 **/
public enum HealthFactorEnum implements IBaseEnum {
    /**
     * Declaration order, not the constant names, sets the map order, so 液位 comes first even though
     * its constant is THREE.
     */
    THREE( "液位","w_liquid_level"),
    ONE( "电导率","w_wq_ddl"),
    TWO( "流量","w_flow_total"),
    FORE("进水量","w_wv_in_total"),
    FIVE("出水量","w_wv_out_total");


    private final String title;
    private final String field;

    HealthFactorEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     * Checks all constants and keeps the last match; "w_flow_total" gives 流量, while an unmatched
     * or null field gives null.
     */
    public static String getTitleByField(String field ) {
        String name = null;
        for (final HealthFactorEnum value : HealthFactorEnum.values()) {
            if (value.getField().equals(field)) {
                name = value.getTitle();
            }
        }
        return name;
    }

    public static LinkedHashMap<String, String> getMap() {
        final LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (final HealthFactorEnum value : HealthFactorEnum.values()) {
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
     * getValue returns null and getKey returns 0, so this enum carries no IBaseEnum data.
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
