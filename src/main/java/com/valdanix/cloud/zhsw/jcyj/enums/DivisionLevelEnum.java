/*
 * Lists administrative division levels from province (1) down to natural village (6), each with a
 * numeric key and a Chinese label. Through IBaseEnum, getKey is the JSON value, so a level
 * serializes as its number. Static lookups map a key to a constant or label and a label back to
 * its key. getHigherLevel and getLowerLevel step one key up or down through getByKey.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * @description: 行政区划级别枚举
 */
public enum DivisionLevelEnum implements IBaseEnum {

    /**
     * 省
     */
    LEVEL_PROVINCE(1, "省"),

    /**
     * 市
     */
    LEVEL_CITY(2, "市"),

    /**
     * 区/县
     */
    LEVEL_DISTRICT(3, "区/县"),

    /**
     * 乡镇/街道
     */
    LEVEL_VILLAGE(4, "乡镇/街道"),

    /**
     * 居委会
     */
    LEVEL_RUSTIC(5, "居委会"),

    /**
     * 自然村
     */
    LEVEL_NATURAL_VILLAGE(6, "自然村"),
    ;

    DivisionLevelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    private final Integer key;

    private final String value;

    /**
     * 定义级别系数
     */
    private static final Integer MAX_LEVEL = 5;

    /**
     * MIN_LEVEL and MAX_LEVEL bound the steps that getHigherLevel and getLowerLevel may take.
     */
    private static final Integer MIN_LEVEL = 1;

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * 获取枚举对象:通过key
     *
     * @param key 键
     * @return 枚举
     */
    @Nullable
    public static DivisionLevelEnum getByKey(@Nullable Integer key) {
        if (Objects.nonNull(key)) {
            for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
                // item.getKey() returns int, which is boxed to Integer for equals, so key 3
                // matches LEVEL_DISTRICT; a null key never reaches this line.
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取value:通过key
     *
     * @param key 键
     * @return 名称
     */
    @Nullable
    public static String getValueByKey(@Nullable Integer key) {
        DivisionLevelEnum divisionLevelEnum = getByKey(key);
        return divisionLevelEnum == null ? null : divisionLevelEnum.getValue();
    }

    /**
     * 获取key:通过名称
     *
     * @param value 名称
     * @return 键
     */
    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        // A blank name returns null; matching ignores case through hutool StrUtil.
        if (StrUtil.isNotBlank(value)) {
            for (DivisionLevelEnum item : DivisionLevelEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 获取上级区域
     *
     * @return 区域
     */
    public DivisionLevelEnum getHigherLevel() {
        Integer thisLevel = this.getKey();
        // At the top level there is no parent and null is returned; LEVEL_CITY (2) yields
        // getByKey(1), which is LEVEL_PROVINCE.
        if (thisLevel <= MIN_LEVEL) {
            return null;
        }
        return DivisionLevelEnum.getByKey(thisLevel - 1);
    }

    /**
     * 获取下级区域
     *
     * @return 区域
     */
    public DivisionLevelEnum getLowerLevel() {
        Integer thisLevel = this.getKey();
        // Keys at or past MAX_LEVEL return null; LEVEL_DISTRICT (3) yields getByKey(4), which is
        // LEVEL_VILLAGE.
        if (thisLevel >= MAX_LEVEL) {
            return null;
        }
        return DivisionLevelEnum.getByKey(thisLevel + 1);
    }
}
