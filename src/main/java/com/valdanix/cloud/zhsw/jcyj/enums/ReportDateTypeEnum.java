/*
 * Names the report period types, daily (1), monthly (2) and yearly (3), and resolves a constant
 * from its key.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * @Description:报表时间范围枚举
 */
@Getter
@AllArgsConstructor
public enum ReportDateTypeEnum {
    DAY_REPORT(1, "日报"),
    MONTH_REPORT(2, "月报"),
    YEAR_REPORT(3, "年报");

    private final Integer key;
    private final String name;

    public static ReportDateTypeEnum getEnumByKey(@Nullable Integer key) {
        // A null or unknown key returns null; key 2 resolves to MONTH_REPORT.
        if (key != null) {
            for (ReportDateTypeEnum item : ReportDateTypeEnum.values()) {
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }
}
