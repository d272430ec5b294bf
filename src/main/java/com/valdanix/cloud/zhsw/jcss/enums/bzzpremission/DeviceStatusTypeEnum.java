/*
 * Device status codes 1 to 7 with display text, reached through IBaseEnum and through two static
 * lookups that scan values() one constant at a time.
 */
package com.valdanix.cloud.zhsw.jcss.enums.bzzpremission;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DeviceStatusTypeEnum implements IBaseEnum {
    /***
     * 状态
     */
    ONLINE(1, "在线"),
    STANDBY(2, "关闭"),
    OFFLINE(3, "离线"),
    HITCH(4, "故障"),
    FACTOR_WARNING(5, "因子报警"),
    DEVICE_OFFLINE(6, "设备离线"),
    NORMAL(7, "正常");

    private Integer type;
    private String name;

    DeviceStatusTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns the constant whose key equals type, or null for an unknown or null type, since
     * Integer.equals(null) is false; e.g. 4 gives HITCH.
     */
    public static DeviceStatusTypeEnum findByType(Integer type) {
        DeviceStatusTypeEnum[] sys = DeviceStatusTypeEnum.values();
        for (DeviceStatusTypeEnum s : sys) {
            if (Integer.valueOf(s.getKey()).equals(type)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Returns the constant name such as "ONLINE", not the display text; the loop does not break,
     * and key is unboxed for the comparison, so a null key throws NullPointerException.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (DeviceStatusTypeEnum value : DeviceStatusTypeEnum.values()) {
            if (value.getKey() == (key)) {
                name = value.name();
            }
        }
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
