/*
 * Yes/no flag for roster entries, coded "YES" and "NO" with Chinese names.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * <p>Description: 花名册有/无枚举 </p>
 */
@AllArgsConstructor
@Getter
public enum ProjectRosterBooleanEnum {
    YES("YES", "有"),
    NO("NO", "无");

    private final String code;
    private final String name;

    /**
     * Matching is exact and case-sensitive, so "yes" or null finds nothing and returns null;
     * containsCode applies the same rule and returns false.
     */
    public static String getNameByCode(String code) {
        for (ProjectRosterBooleanEnum item : ProjectRosterBooleanEnum.values()) {
            if (item.getCode().equals(code)) {
                return item.getName();
            }
        }
        return null;
    }

    public static boolean containsCode(String code) {
        for (ProjectRosterBooleanEnum item : ProjectRosterBooleanEnum.values()) {
            if (item.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
