/*
 * Lists four facility approval states, each with a lowercase key and a Chinese label.
 * getValueByKey maps a key to its label, ignoring case.
 */
package com.valdanix.cloud.sdk.api.enums.jcss;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 设施审批状态
 *
 */
public enum FacilityApprovalStatusEnum implements Serializable {

    /**
     * 审批中（待审核）
     */
    APPROVING("approving", "审批中"),

    /**
     * 通过
     */
    APPROVED("approved", "通过"),

    /**
     * 未通过
     */
    APPROVAL_FAILED("approval_failed", "不通过"),

    /**
     * 已撤销
     */
    REVOKED("revoked", "已撤销");
    /**
     * The extra semicolon after REVOKED's own is an empty declaration and has no effect.
     */
    ;

    private final String key;
    private final String value;

    /**
     * Null or blank keys return null; matching ignores case, so "APPROVAL_FAILED" finds the key
     * "approval_failed" and returns "不通过".
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (final FacilityApprovalStatusEnum item : values()) {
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

    FacilityApprovalStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
