/*
 * Holds six constants, each with a key, a display label and an integer division level running from
 * 2 for CITY to 7 for THROW_POINT. Static lookups resolve a constant by key, by label or by level.
 * Label-from-key and key-from-label are derived by delegating to those constant lookups. All of
 * them return null instead of throwing when input is null, blank or unmatched.
 */
package com.valdanix.cloud.sdk.api.enums.ljfljc;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public enum ThrowRecordSummaryAreaDimensionEnum {

    /**
     * Each level is one more than the constant before it, so declaration order and level order
     * agree, though getByLevel matches level values directly rather than using positions.
     */
    CITY("CITY", "市级", 2),
    DISTRICT("DISTRICT", "区级", 3),
    VILLAGE("VILLAGE", "街道", 4),
    RUSTIC("RUSTIC", "社区", 5),
    COMMUNITY("COMMUNITY", "小区", 6),
    THROW_POINT("THROW_POINT", "投放点", 7),
    ;

    private final String key;

    private final String value;

    private final Integer divisionLevel;

    ThrowRecordSummaryAreaDimensionEnum(String key, String value, Integer divisionLevel) {
        this.key = key;
        this.value = value;
        this.divisionLevel = divisionLevel;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Integer getDivisionLevel() {
        return divisionLevel;
    }

    /**
     * 根据key获取枚举
     *
     * @param key key
     */
    public static ThrowRecordSummaryAreaDimensionEnum getByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (ThrowRecordSummaryAreaDimensionEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据key获取value
     *
     * @param key key
     */
    public static String getValueByKey(final String key) {
        // Reuses getByKey, so a blank or unknown key becomes null here instead of a
        // NullPointerException on getValue().
        ThrowRecordSummaryAreaDimensionEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * 根据value获取枚举
     *
     * @param value value
     */
    public static ThrowRecordSummaryAreaDimensionEnum getByValue(final String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ThrowRecordSummaryAreaDimensionEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据value获取key
     *
     * @param value value
     */
    public static String getKeyByValue(final String value) {
        ThrowRecordSummaryAreaDimensionEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }

    /**
     * 根据divisionLevel获取枚举
     *
     * @param level level
     */
    public static ThrowRecordSummaryAreaDimensionEnum getByLevel(final Integer level) {
        if (Objects.nonNull(level)) {
            for (ThrowRecordSummaryAreaDimensionEnum item : values()) {
                // Integer.equals compares by value, so any boxed 4 finds VILLAGE; levels outside 2
                // to 7, such as 1, return null.
                if (level.equals(item.getDivisionLevel())) {
                    return item;
                }
            }
        }
        return null;
    }
}
