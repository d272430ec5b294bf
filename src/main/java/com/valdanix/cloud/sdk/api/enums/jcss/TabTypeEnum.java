/*
 * Lists the four tabs of the approval list, each with a key equal to its constant name and a
 * Chinese label. getValueByKey turns a key into its label, ignoring case.
 */
package com.valdanix.cloud.sdk.api.enums.jcss;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 审批单 tab 类型
 *
 */

public enum TabTypeEnum implements Serializable {

    /**
     *  TAB_SPWC同审批完成，
     */
    TAB_SPWC("TAB_SPWC", "审批完成"),

    /**
     * TAB_DSP同待审批，
     */
    TAB_DSP("TAB_DSP", "待审批"),

    /**
     * TAB_DWSP同待我审批
     */
    TAB_DWSP("TAB_DWSP", "待我审批"),

    /**
     * TAB_WFQD同我发起的
     */
    TAB_WFQD("TAB_WFQD", "我发起的");
    /**
     * This semicolon follows TAB_WFQD's own and is an empty declaration with no effect.
     */
    ;

    private final String key;
    private final String value;

    /**
     * Null or blank keys return null without scanning; "tab_dsp" matches TAB_DSP and returns
     * "待审批".
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (final TabTypeEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    TabTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
