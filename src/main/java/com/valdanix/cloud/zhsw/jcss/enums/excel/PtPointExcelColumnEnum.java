/*
 * Defines the columns of the pipe-point import template. Each constant ties a header title to a
 * bean field name and a required flag. getMap turns the constants into an ordered title-to-field
 * lookup, so header cells from a sheet can be translated into field names.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description 管点导入模板列对应枚举类
 */
public enum PtPointExcelColumnEnum implements IBaseEnum {
    /**
     * Three constants are marked required: CODE, GROUND_ELEVATION and LNGLATS. All others may be
     * left blank.
     */
    CODE("管点编码", "code", true),
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    BOTTOM_ELEVATION("井底标高(m)", "bottomElevation", false),
    DEEP("窨井井深(m)", "wellDeep", false),
    SHAPE("井盖形状", "wellShapeStr", false),
    SIZE("井盖规格(mm)", "wellSize", false),
    TEXTURE("井盖材质", "wellTextureStr", false),
    TYPE("窨井类型", "typeStr", false),
    FORM("窨井形式", "formStr", false),
    roadName("所在道路", "roadName", false),
    ORGNAME("管理单位", "manageUnitName", false),
    INFOTIME("数据获取时间", "infoTime", false),
    REMARK("备注", "remark", false),
    LNGLATS("地理位置(经度,纬度)", "lngLats", true),
    DIVISION("行政区划", "divisionName", false);

    private final String title;
    private final String field;
    private final Boolean required;

    PtPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map on every call. values() walks the constants in declaration order, so the
     * first key is 管点编码 and the last is 行政区划. All titles are distinct, so no entry overwrites
     * another.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (PtPointExcelColumnEnum value : PtPointExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * getValue returns null and getKey returns 0 for every constant. The column data lives only in
     * title, field and required.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public Boolean getRequired() {
        return required;
    }
}
