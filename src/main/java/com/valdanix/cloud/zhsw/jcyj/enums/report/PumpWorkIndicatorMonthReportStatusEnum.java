/*
 * Lists the submission and audit states of the monthly pump indicator report, from not reported
 * through waiting for audit to passed or failed, with a key-to-label lookup.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.report;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description 泵站指标月报上报状态
 **/

@AllArgsConstructor
@Getter
public enum PumpWorkIndicatorMonthReportStatusEnum {

    NOT_REPORT("not_report", "未上报"),
    WAIT_AUDIT("wait_audit", "待审核"),
    PASS("pass", "审核通过"),
    NO_PASS("no_pass", "审核不通过");

    private final String key;
    private final String value;


    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Blank keys return null without scanning; otherwise the first constant whose key equals
        // the input ignoring case supplies the label.
        if (StringUtils.isNotBlank(key)) {
            for (PumpWorkIndicatorMonthReportStatusEnum item : PumpWorkIndicatorMonthReportStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
