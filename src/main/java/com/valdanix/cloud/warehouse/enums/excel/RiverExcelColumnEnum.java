/*
 * Each constant pairs a title with a field name and carries no required flag, and getMap collects
 * them into a title-to-field lookup built fresh on every call.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.Map;

@Getter
public enum RiverExcelColumnEnum implements IBaseEnum {

    /**
     * 河道名称
     */
    NAME("河道名称", "name"),

    /**
     * 河道编码
     */
    CODE("河道编码", "code"),

    /**
     * 所属区县
     */
    DIVISION_NAMESTR("所属区县", "divisionName"),

    /**
     * 起止点
     */
    START_AND_END_POINT("起止点", "startAndEndPoint"),

    /**
     * 河道长度（m）
     */
    LENGTH("河道长度（m）", "length"),

    /**
     * 河面宽度（m）
     */
    WIDTH("河面宽度（m）", "width"),

    /**
     * 水域面积（㎡）
     */
    WATER_AREA("水域面积（㎡）", "waterArea"),
    /**
     * 管理单位名称
     */
    manageUnitName("管理单位", "manageUnitName");

    private final String title;
    /**
     * Field names such as "startAndEndPoint" and "waterArea" become the values in the map that
     * getMap returns.
     */
    private final String field;

    RiverExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public static Map<String, String> getMap() {
        // HashMap iteration order is unspecified, so callers cannot rely on the eight entries
        // coming back in declaration order.
        Map<String, String> map = Maps.newHashMap();
        for (RiverExcelColumnEnum value : RiverExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * getValue returns null and getKey returns 0 for every constant.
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
