/*
 * Models administrative division levels as keys 1 to 6, from province down to natural village,
 * with a Chinese label for each. Static lookups find a constant by key or by label, returning null
 * for null, blank or unmatched input. getHigherLevel and getLowerLevel step the key by one and
 * resolve it through getByKey, so they rely on the keys being contiguous.
 */
package com.valdanix.cloud.zhsw.putian.enums.ums;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.Objects;

import org.springframework.lang.Nullable;

/***
 * 区划层级类型
 */
public enum DivisionLevelEnum implements IBaseEnum {
    /***
     * 省
     */
    LEVEL_PROVINCE (1, "省"),
    /***
     * 市
     */
    LEVEL_CITY (2, "市"),
    /***
     * 区
     */
    LEVEL_DISTRICT (3, "区/县"),
    /***
     * 乡镇
     */
    LEVEL_VILLAGE (4, "乡镇/街道"),
    /***
     * 居委会
     */
    LEVEL_RUSTIC (5, "居委会"),
    /***
     * 自然村
     */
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

    /**
     * Linear scan; the int from getKey is boxed so that Integer.equals can match it.
     */
    @Nullable
    public static DivisionLevelEnum getByKey(@Nullable Integer key) {
        if (Objects.nonNull(key)) {
            for (DivisionLevelEnum item : values()) {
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

    /**
     * Blank input returns null without scanning; the first label equal to the input, ignoring
     * case, wins.
     */
    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (DivisionLevelEnum item : values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 获取给定层级的上一级
     *
     * @return 上一级层级数据，若无上一级返回null
     */
    public DivisionLevelEnum getHigherLevel () {
        Integer thisLevel = getKey();
        // Province (1) has no parent; for example, city 2 resolves to key 1, province.
        if (thisLevel <= 1) {
            return null;
        } else {
            return getByKey((thisLevel - 1));
        }
    }

    /**
     * 获取给定层级的下一级
     *
     * @return 下一级层级数据，若无下一级返回null
     */
    public DivisionLevelEnum getLowerLevel () {
        Integer thisLevel = getKey();
        // Only level 6 returns null here; e.g. 4 gives 5, 5 gives 6.
        if (thisLevel >= 6) {
            return null;
        } else {
            // A gap in the key sequence would make this return null even below level 6.
            return getByKey((thisLevel + 1));
        }
    }
}
