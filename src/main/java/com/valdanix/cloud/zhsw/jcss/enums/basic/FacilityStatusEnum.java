/*
 * Facility states 1 to 4 with display labels, looked up by key through getValueByKey.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

/**
 * 设施状态 1-报警 2离线 3正常 4 故障/堵塞
 */
public enum FacilityStatusEnum {
    WARNING(1, "报警"),
    OFFLINE(2, "离线"),
    ONLINE(3, "正常"),
    FAILURE(4, "故障");

    private final Integer key;
    private final String value;

    FacilityStatusEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * 空或未知状态返回 null
     */
    public static String getValueByKey(Integer key) {
        for (FacilityStatusEnum e : values()) {
            // Uses Integer.equals, not ==, so boxed keys match by value; getValueByKey(4) returns
            // 故障, and a null key matches nothing.
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }
}
