/*
 * Drainage-entity categories, each with a unique code 1 to 14, a display name and a grouping type
 * of 1, 3, 4 or 6; the static methods scan values() to translate code and name both ways, list one
 * type's categories or collect the distinct types.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public enum DrainageEntityCategoryEnum {
    ZD(1, "重点排水户", 1),
    YB(2, "一般排水户", 1),

    CY(3, "餐饮店", 3),
    SP(4, "食品店", 3),
    MF(5, "美容美发", 3),
    YS(6, "浴室", 3),
    GW(7, "歌舞厅", 3),
    LG(8, "旅馆", 3),

    JG(9, "机关单位", 4),
    SY(10, "事业单位", 4),
    QY(11, "企业单位", 4),

    ZZ(12, "种植业", 6),
    SC(13, "水产养殖", 6),
    XQ(14, "畜禽养殖", 6);

    private final Integer category;
    private final String value;
    private final Integer type;

    DrainageEntityCategoryEnum(Integer category, String value, Integer type) {
        this.category = category;
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getType() {
        return type;
    }

    public Integer getCategory() {
        return category;
    }

    /**
     * Null returns null before the scan; otherwise the first equal category wins, e.g. 5 gives
     * "美容美发", and an unknown code gives null.
     */
    public static String getNameByCategory(Integer category) {
        if (null == category) {
            return null;
        }
        String val = null;
        DrainageEntityCategoryEnum[] factorEnums = DrainageEntityCategoryEnum.values();
        for (DrainageEntityCategoryEnum factorEnum : factorEnums) {
            if (factorEnum.getCategory().equals(category)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Reverse of getNameByCategory using an exact String match, so a null or unknown name gives
     * null.
     */
    public static Integer getCategoryByName(String value) {
        Integer category = null;
        DrainageEntityCategoryEnum[] factorEnums = DrainageEntityCategoryEnum.values();
        for (DrainageEntityCategoryEnum factorEnum : factorEnums) {
            if (factorEnum.getValue().equals(value)) {
                category = factorEnum.getCategory();
                break;
            }
        }
        return category;
    }


    /**
     * Returns a new HashMap of category to name for that type, e.g. 4 gives the three entries 9,
     * 10 and 11; an unknown or null type gives an empty map, never null.
     */
    public static Map<Integer, String> getCategoryByType(Integer type) {
        Map<Integer, String> map = Maps.newHashMap();
        DrainageEntityCategoryEnum[] allEnums = DrainageEntityCategoryEnum.values();
        for (DrainageEntityCategoryEnum factorEnum : allEnums) {
            if (factorEnum.getType().equals(type)) {
                map.put(factorEnum.getCategory(), factorEnum.getValue());
            }
        }
        return map;
    }


    /**
     * Yields {1, 3, 4, 6}; the values 2 and 5 appear on no constant.
     */
    public static Set<Integer> getTypes() {
        return Arrays.stream(DrainageEntityCategoryEnum.values()).map(DrainageEntityCategoryEnum::getType).collect(Collectors.toSet());
    }


}
