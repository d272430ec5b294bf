/*
 * Administrative division levels keyed 1 to 6, from province down to natural village. Lookups go
 * by key or by label, and null or blank input gives null. getHigherLevel and getLowerLevel step
 * the key by one through getByKey. MIN_LEVEL and MAX_LEVEL bound these steps, so they return null
 * at the edges.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * 行政区划 --> 层级
 */
public enum DivisionLevelEnum implements IBaseEnum {

    /** 省 */
    LEVEL_PROVINCE(1, "省"),

    LEVEL_CITY(2, "市"),

    LEVEL_DISTRICT(3, "区/县"),

    LEVEL_VILLAGE(4, "乡镇/街道"),

    LEVEL_RUSTIC(5, "居委会"),

    LEVEL_NATURAL_VILLAGE(6, "自然村")
    ;

    private final Integer key;

    private final String value;

    /**
     * MAX_LEVEL is 5, so getLowerLevel returns null for keys 5 and 6, while getHigherLevel still
     * maps key 6 to key 5.
     */
    private final static Integer MAX_LEVEL = 5;
    private final static Integer MIN_LEVEL = 1;



    DivisionLevelEnum(Integer key, String value){
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Nullable
    public static DivisionLevelEnum getByKey(@Nullable Integer key) {
        if (Objects.nonNull(key)) {
            for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
                // The int from getKey is boxed before equals, so Integer 3 matches LEVEL_DISTRICT
                // by value.
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable Integer key) {
        DivisionLevelEnum divisionLevelEnum = getByKey(key);
        return divisionLevelEnum == null ? null : divisionLevelEnum.getValue();
    }

    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)){
            for (final DivisionLevelEnum item : DivisionLevelEnum.values()) {
                // The compare ignores case, but the label must match whole: "区/县" matches, and "区"
                // alone returns null.
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    public DivisionLevelEnum getHigherLevel(){
        final Integer thisLevel = this.getKey();
        if (thisLevel <= MIN_LEVEL) {
            // 已是最高层级，没有上级
            return null;
        }
        // Example: LEVEL_CITY (2) gives getByKey(1), which is LEVEL_PROVINCE.
        return DivisionLevelEnum.getByKey(thisLevel - 1);
    }

    public DivisionLevelEnum getLowerLevel(){
        final Integer thisLevel = this.getKey();
        if (thisLevel >= MAX_LEVEL) {
            // 已到最低可降层级，返回null
            return null;
        }
        // Example: LEVEL_DISTRICT (3) gives getByKey(4), which is LEVEL_VILLAGE.
        return DivisionLevelEnum.getByKey(thisLevel + 1);
    }

}
