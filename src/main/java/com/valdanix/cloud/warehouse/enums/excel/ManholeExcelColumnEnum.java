/*
 * Defines the columns of a spreadsheet layout, each constant carrying a display title, an object
 * field name and a required flag. getMap converts the constants into a title-to-field map that
 * keeps declaration order; getValue returns null here, so the field has to be read through
 * getField.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ManholeExcelColumnEnum implements IBaseEnum {

    /**
     * Six of the sixteen columns are required: code, category, location, cover shape, division and
     * ground elevation; the required ones are not grouped at the top.
     */
    CODE("窨井编码", "code",true),
    CATEGORY("设施类型", "categoryName",true),
    LNGLATS("地理位置(经度,纬度)", "lngLats",true),

    TYPE("窨井类型", "typeName",false),
    DEEP("窨井井深(m)", "wellDeep",false),
    SIZE("井盖规格(mm)", "wellSize",false),
    BOTTOM_ELEVATION("井底标高(m)", "bottomElevation",false),
    SHAPE("井盖形状", "wellShapeName",true),
    TEXTURE("井盖材质", "wellTextureName",false),
    UNIT("权属单位", "ownershipUnit",false),
    BUILD_TIME("建设时间", "buildTime",false),
    INFO_TIME("数据获取时间", "infoTime",false),
    REMARK("备注",  "remark",false),
    MANAGE_UNIT_NAME("管理单位",  "manageUnitName",false),
    DIVISION_NAME("行政区划",  "divisionName",true),
    GROUND_ELEVATION("地面高程",  "groundElevation",true),
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    ManholeExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * The titles are all distinct, so the map holds one entry per constant; a repeated title would
     * keep only the later field.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (ManholeExcelColumnEnum value : values()) {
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

    public Boolean getRequired() {
        return required;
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
