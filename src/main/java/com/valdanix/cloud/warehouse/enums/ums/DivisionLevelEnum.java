/*
 * Ranks administrative division levels from 1 to 6, province first, and supports lookup by key or
 * by label plus stepping one level up or down. getHigherLevel and getLowerLevel subtract or add
 * one and resolve the result through getByKey, so both depend on the keys being consecutive.
 */
package com.valdanix.cloud.warehouse.enums.ums;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.Objects;

import org.springframework.lang.Nullable;

public enum DivisionLevelEnum implements IBaseEnum {
    /**
     * 数据等级 1:省 2:市 3:区县 4:乡镇街道 5:居委会 6:自然村
     */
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
        return this.key;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Nullable
    public static DivisionLevelEnum getByKey(@Nullable Integer key) {
        if (Objects.nonNull(key)) {
            for (DivisionLevelEnum item : values()) {
                // key is an Integer and getKey returns an int, so equals compares against the
                // boxed value; a null key never reaches this point.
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
        if (StrUtil.isNotBlank(value)) {
            for (DivisionLevelEnum item : values()) {
                // Labels are compared ignoring case; blank input returns null before the scan.
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    public DivisionLevelEnum getHigherLevel() {
        Integer thisLevel = this.getKey();
        // Level 1 has nothing above it; for example, LEVEL_CITY (2) gives LEVEL_PROVINCE (1).
        if (thisLevel <= LEVEL_PROVINCE.getKey()) {
            return null;
        }
        return DivisionLevelEnum.getByKey(thisLevel - 1);
    }

    public DivisionLevelEnum getLowerLevel() {
        Integer thisLevel = this.getKey();
        // Keys 5 and above return null; for example, LEVEL_DISTRICT (3) gives LEVEL_VILLAGE (4).
        if (thisLevel >= LEVEL_RUSTIC.getKey()) {
            return null;
        }
        return DivisionLevelEnum.getByKey(thisLevel + 1);
    }
}
