/*
 * Each constant pairs a title with a field name and a required flag. getMap gives a title-to-field
 * lookup, and getByField does the reverse, going from a field name back to its constant.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.Map;

@Getter
public enum RegionExcelColumnEnum implements IBaseEnum {
    /**
     * 名称
     */
    NAME("区域名称", "name",true),
    /**
     * 编号
     */
    CODE("区域编码", "code",true),
    /**
     * 管理单位名称
     */
    manageUnitName("管理单位", "manageUnitName",false),
    divisionName("行政区划", "divisionName",false),

    regionArea("区域面积（平方公里）", "regionArea",false),
    remark("备注", "remark",false),
    address("地址", "address",true),
    geometryInfo("地理位置", "geometryInfo", true);


    private final String title;
    private final String field;
    /**
     * True for NAME, CODE, address and geometryInfo, and false for the other four.
     */
    private final Boolean required;

    RegionExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static Map<String, String> getMap() {
        // A plain HashMap, so iteration order does not follow declaration order, unlike the
        // LinkedHashMap used by most sibling enums.
        Map<String, String> map = Maps.newHashMap();
        for (RegionExcelColumnEnum value : RegionExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose field equals the
     * argument, so "regionArea" yields regionArea. An unknown or null argument falls through to
     * null.
     */
    public static RegionExcelColumnEnum getByField(String field){
        for(RegionExcelColumnEnum regionExcelColumnEnum : values()){
            if(regionExcelColumnEnum.getField().equals(field)){
                return regionExcelColumnEnum;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        // Both IBaseEnum methods are constant here: getValue is null and getKey is 0.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

}
