/*
 * Maps the four licence states, codes 0 to 3, to labels, and turns a code into its label by
 * scanning values().
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

/**
 * 排水户许可证状态 0：未过期 1：即将过期 2：已过期 3：无许可证
 */
public enum SewageUserLicenseStatusEnum {
    NOT_EXPIRE(0, "未过期"),
    EXPIRING_SOON(1, "即将过期"),
    EXPIRED(2, "已过期"),
    NO_LICENSE(3, "无许可证");

    private final Integer type;
    private final String value;

    SewageUserLicenseStatusEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据状态取名称，空或未知状态返回 null
     */
    public static String getNameByType(Integer type) {
        if (type == null) {
            return null;
        }
        for (SewageUserLicenseStatusEnum e : values()) {
            // Integer.equals compares the numbers, so a boxed code matches here even when == on
            // two Integer objects would not.
            if (e.getType().equals(type)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Alias of getNameByType with the same null result for a null or unknown code.
     */
    public static String getValueByType(Integer type) {
        return getNameByType(type);
    }
}
