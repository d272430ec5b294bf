/*
 * Defines six administrative-division levels, keyed 1 (province) to 6 (natural village), each with
 * a Chinese display name. Key lookups go through getByKey, which getValueByKey and the parent and
 * child level methods reuse. Every lookup returns null rather than throwing on null, blank or
 * unknown input.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * @description 行政区等级
 **/
public enum DivisionLevelEnum implements IBaseEnum {

    LEVEL_PROVINCE(1, "省"),
    LEVEL_CITY(2, "市"),
    LEVEL_DISTRICT(3, "区/县"),
    LEVEL_VILLAGE(4, "乡镇/街道"),
    LEVEL_RUSTIC(5, "居委会"),
    LEVEL_NATURAL_VILLAGE(6, "自然村");

    private final Integer key;

    private final String value;

    DivisionLevelEnum(Integer key, String value) {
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
    public static DivisionLevelEnum getByKey(@Nullable final Integer key) {
        // A null key skips the scan. getKey's int is boxed before equals, so values are compared;
        // for example, 3 matches LEVEL_DISTRICT.
        if (Objects.nonNull(key)) {
            for (final DivisionLevelEnum item : values()) {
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
        return null == divisionLevelEnum ? null : divisionLevelEnum.getValue();
    }

    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (final DivisionLevelEnum item : values()) {
                // Matches the display name ignoring case, so "市" returns 2. A blank value returns
                // null without scanning.
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 获取上级行政区划
     */
    public DivisionLevelEnum getHigherLevel() {
        Integer thisLevel = getKey();
        // Level 1 has no parent. Otherwise the parent is the key minus one, e.g. LEVEL_CITY (2)
        // gives LEVEL_PROVINCE.
        if (thisLevel <= DivisionLevelEnum.LEVEL_PROVINCE.getKey()) {
            return null;
        }
        return getByKey(thisLevel - 1);
    }

    /**
     * 获取下级行政区划
     */
    public DivisionLevelEnum getLowerLevel() {
        Integer thisLevel = getKey();
        // Returns the level for the key plus one when the key is 1 to 4, e.g. LEVEL_DISTRICT (3)
        // gives LEVEL_VILLAGE. Keys 5 and 6 return null.
        if (thisLevel >= DivisionLevelEnum.LEVEL_RUSTIC.getKey()) {
            return null;
        }
        return getByKey(thisLevel + 1);
    }
}
