/*
 * Enumerates device status types keyed 1 to 7 with display labels. It offers two key lookups: one
 * returns the constant and the other returns its constant name.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 设备状态类型
 */
public enum DeviceStatusTypeEnum implements IBaseEnum {

    /**
     * 在线
     */
    ONLINE(1, "在线"),
    /**
     * 待机
     */
    STANDBY(2, "关闭"),
    /**
     * 离线
     */
    OFFLINE(3, "离线"),
    /**
     * 故障
     */
    HITCH(4, "故障"),
    /**
     * 因子警报
     */
    FACTOR_WARNING(5, "因子报警"),
    /**
     * 设备离线
     */
    DEVICE_OFFLINE(6, "设备离线"),
    /**
     * 正常
     */
    NORMAL(7, "正常");

    private Integer type;
    private String name;

    private DeviceStatusTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Uses boxed equals, so a null or unmatched type yields null; 4 gives HITCH.
     */
    public static DeviceStatusTypeEnum findByType(Integer type) {
        for (DeviceStatusTypeEnum typeEnum : values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns the constant name, not the label, e.g. 5 gives "FACTOR_WARNING". Comparing with ==
     * unboxes key, so a null key throws NullPointerException, and an unmatched key leaves null.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for (DeviceStatusTypeEnum value : values()) {
            if (value.getKey() == key){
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
