/*
 * Three approval states keyed 1 to 3, each constant named exactly as its display text; it does not
 * implement IBaseEnum and getKey returns Integer.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

public enum ApproveEnum {
    待审批(1, "待审批"),
    通过(2, "通过"),
    不通过(3, "不通过");

    private final Integer key;
    private final String value;


    ApproveEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getKey() {
        return key;
    }

    /**
     * Scans all constants without breaking, so the last match wins, and returns its value, or null
     * when none match.
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (ApproveEnum value : ApproveEnum.values()) {
            if (value.getKey() == (key)) {
                name = value.getValue();
            }
        }
        return name;
    }
}
