/*
 * Each constant pairs a title with a field name and a required flag, and getMap returns the titles
 * mapped to field names in declaration order. The start and end columns come in adjacent pairs,
 * and the ordered map keeps them together.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

@Getter
public enum WaterSupplyLineExcelColumnEnum implements IBaseEnum {
    /**
     * 编码
     */
    CODE("编码", "code", true),
    /**
     * 起点
     */
    START_POINT("起点编码", "startPoint", true),
    /**
     * 终点
     */
    END_POINT("终点编码", "endPoint", true),
    /**
     * 管长(m)
     */
    LENGTH("管长(m)", "lineLength", false),
    /**
     * 起点地面高程（m）
     */
    START_POINT_GROUND_ELEVATION("起点地面高程（m）", "startPointGroundElevation", true),
    /**
     * 终点地面高程（m）
     */
    END_POINT_GROUND_ELEVATION("终点地面高程（m）", "endPointGroundElevation", true),
    /**
     * 起点管顶高程(m)
     */
    START_POINT_TOP_ELEVATION("起点管顶高程(m)", "startPointTopElevation", true),
    /**
     * 终点管顶高程(m)
     */
    END_POINT_TOP_ELEVATION("终点管顶高程(m)", "endPointTopElevation", true),
    /**
     * 管径(mm)
     */
    DS("管径(mm)", "ds", true),
    /**
     * 管材
     */
    TEXTURE("管材", "lineTextureName", true),
    /**
     * 流向
     */
    flowDirectionStr("流向", "flowDirectionName", false),
    /**
     * 埋设方式
     */
    layWayStr("埋设方式", "layWayName", false),
    /**
     * 所在道路
     */
    roadName("所在道路", "roadName", false),

    /**
     * 区域
     */
    DIVISION("行政区划", "divisionName", false),

    ORGNAME("管理单位", "manageUnitName", false),

    INFOTIME("数据获取时间", "infoTime", false),
    /**
     * 备注
     */
    REMARK("备注", "remark", false),
    /**
     * 地面附属物
     */
    GROUND_ATTACHMENTS("地面附属物", "groundAttachmentsName", true);


    private final String title;
    private final String field;
    /**
     * True for ten of the eighteen constants, including GROUND_ATTACHMENTS at the end, and false
     * for LENGTH and for the seven constants from flowDirectionStr through REMARK.
     */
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
     * The map values are field names, which can differ from the constant names: LENGTH maps to
     * "lineLength" and TEXTURE maps to "lineTextureName".
     */
    public static LinkedHashMap<String, String> getMap() {
        // Starts at capacity 16 and grows as the eighteen entries are added, while insertion order
        // still matches declaration order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (WaterSupplyLineExcelColumnEnum value : WaterSupplyLineExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }


    /**
     * getValue is null and getKey is 0 for every constant.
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
