/*
 * Models the administrative division hierarchy as six levels keyed 1 (province) to 6 (natural
 * village), with lookups by numeric key or by label. Moving one level up or down adds or subtracts
 * 1 from the key and looks it up again, so keys must stay consecutive from 1 in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.ums;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Objects;

import org.springframework.lang.Nullable;

public enum DivisionLevelEnum implements IBaseEnum {
    LEVEL_PROVINCE(1, "省"),
    LEVEL_CITY(2, "市"),
    LEVEL_DISTRICT(3, "区/县"),
    LEVEL_VILLAGE(4, "乡镇/街道"),
    LEVEL_RUSTIC(5, "居委会"),
    LEVEL_NATURAL_VILLAGE(6, "自然村"),
    ;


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

    @Nullable
    public static Integer getKeyByValue(@Nullable String value) {
        // Blank input returns null; labels are compared ignoring case, so "市" yields 2.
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
     * 获取比当前等级高一等级的类型
     */
    public DivisionLevelEnum getHigherLevel() {
        Integer thisLevel = getKey();
        // Key 1 has no level above it; key 4 resolves to 3, LEVEL_DISTRICT.
        if (thisLevel <= 1) {
            return null;
        }

        return getByKey(thisLevel - 1);
    }

    /**
     * 获取比当前等级低一等级的类型
     */
    public DivisionLevelEnum getLowerLevel() {
        Integer thisLevel = getKey();
        // Compares against the constant count, 6, so LEVEL_NATURAL_VILLAGE has no lower level.
        if (thisLevel >= values().length) {
            return null;
        }

        return getByKey(thisLevel + 1);
    }
}
