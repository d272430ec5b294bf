/*
 * Administrative division levels from province (1) to natural village (6), each with an integer
 * code and a Chinese label, implementing IBaseEnum so that JSON serialises each one as its code.
 * Lookups map a code or label back to a constant. getHigherLevel and getLowerLevel step one level
 * through getByKey, bounded by MIN_LEVEL and MAX_LEVEL.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * 行政区划级别枚举
 */
public enum DivisionLevelEnum implements IBaseEnum {

    /**
     * 级别
     */
    LEVEL_PROVINCE(1, "省"),
    LEVEL_CITY(2, "市"),
    LEVEL_DISTRICT(3, "区/县"),
    LEVEL_VILLAGE(4, "乡镇/街道"),
    LEVEL_RUSTIC( 5, "居委会"),
    LEVEL_NATURAL_VILLAGE(6, "自然村");

    /**
     * 级别码
     */
    private final Integer key;

    /**
     * 信息
     */
    private final String value;

    /**
     * Bounds for the level-stepping methods: a level at MIN_LEVEL or below has no higher level,
     * and one at MAX_LEVEL or above has no lower level, so both return null there.
     */
    private static final Integer MAX_LEVEL;
    private static final Integer MIN_LEVEL;

    static {
        MAX_LEVEL = 5;
        MIN_LEVEL = 1;
    }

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
            for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
                // The int from getKey() is boxed here, so Integer.equals compares values; a null
                // key never reaches the loop.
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
            for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
                // The label match ignores case, e.g. "省" finds LEVEL_PROVINCE; blank labels return
                // null.
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 获取上一层级别的级别码，如果没有上层级返回 null
     * @return 上一个级别
     */
    public DivisionLevelEnum getHigherLevel() {
        Integer thisLevel = getKey();
        if (thisLevel <= MIN_LEVEL) {
            return null;
        }
        // Example: LEVEL_CITY has key 2, so this returns getByKey(1), which is LEVEL_PROVINCE.
        return getByKey(thisLevel - 1);
    }

    /**
     * 获取下一层级别的级别码，如果没有下层级返回 null
     * @return 下一个级别
     */
    public DivisionLevelEnum getLowerLevel() {
        Integer thisLevel = getKey();
        if (thisLevel >= MAX_LEVEL) {
            return null;
        }
        return getByKey(thisLevel + 1);
    }
}
