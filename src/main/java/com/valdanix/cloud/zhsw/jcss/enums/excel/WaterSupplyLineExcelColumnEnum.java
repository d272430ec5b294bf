/*
 * Lists the columns of a water-supply pipeline spreadsheet, each pairing a header title with an
 * entity field name and a required flag. The accessors are written by hand, and getMap builds an
 * ordered title-to-field lookup from the constants.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterSupplyLineExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", true),
    START_POINT("起点编码", "startPoint", true),
    END_POINT("终点编码", "endPoint", true),
    LENGTH("管长(m)", "lineLength", false),
    START_POINT_GROUND_ELEVATION("起点地面高程（m）", "startPointGroundElevation", true),
    END_POINT_GROUND_ELEVATION("终点地面高程（m）", "endPointGroundElevation", true),
    START_POINT_TOP_ELEVATION("起点管顶高程(m)", "startPointTopElevation", true),
    END_POINT_TOP_ELEVATION("终点管顶高程(m)", "endPointTopElevation", true),
    DS("管径(mm)", "ds", true),
    TEXTURE("管材", "lineTextureName", true),
    /**
     * getMap keys on the title, not the constant name, so these mixed-case constant names have no
     * effect on its output.
     */
    flowDirectionStr("流向", "flowDirectionName", false),
    layWayStr("埋设方式", "layWayName", false),
    roadName("所在道路", "roadName", false),
    DIVISION("行政区划", "divisionName", false),
    ORGNAME("管理单位", "manageUnitName", false),
    INFOTIME("数据获取时间", "infoTime", false),
    REMARK("备注", "remark", false),
    GROUND_ATTACHMENTS("地面附属物", "groundAttachmentsName", true),
    OWNERSHIP_UNIT("权属单位", "ownershipUnit", false),
    ;
    private final String title;
    private final String field;
    private final Boolean required;
    WaterSupplyLineExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public Boolean getRequired() {
        return required;
    }

    /**
     * Iterates values() in declaration order, so the LinkedHashMap keeps the columns in the order
     * listed, with "编码" first and "权属单位" last. The 16 is only an initial capacity, and the map
     * grows to hold all 19 entries.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (WaterSupplyLineExcelColumnEnum value : WaterSupplyLineExcelColumnEnum.values()) {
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
