/*
 * Names the three node kinds of the device status graph (facility, gateway and device), each with
 * a key and a display label, and offers lookups in both directions that ignore case. The key
 * lookups compare against the key field, which spells each constant's own name, while the value
 * lookups compare against the label.
 */
package com.valdanix.cloud.device.enums.facility;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

/**
 * 设备状态图节点类型枚举
 **/
public enum DeviceStatusTopologyNodeTypeEnum {
    FACILITY("FACILITY", "设施"),
    GATEWAY("GATEWAY", "网关"),
    DEVICE("DEVICE", "设备"),
    ;


    private final String key;
    private final String value;

    DeviceStatusTopologyNodeTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * <p description="通过key获取枚举(忽略大小写)">
     * @param key 要查找的key
     * @return 对应的枚举
     */
    @Nullable
    public static DeviceStatusTopologyNodeTypeEnum getByKey(@Nullable String key) {
        // Blank or null input returns null without scanning.
        if(StrUtil.isNotBlank(key)) {
            for(DeviceStatusTopologyNodeTypeEnum item : DeviceStatusTopologyNodeTypeEnum.values()) {
                // Keys match the constant names ignoring case, so "gateway" resolves to GATEWAY.
                if(StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * <p description="通过key获取值(忽略大小写)">
     * @param key 要查找的key
     * @return key对应的值
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        DeviceStatusTopologyNodeTypeEnum item = getByKey(key);
        // Gives null when getByKey finds nothing.
        return item == null ? null : item.getValue();
    }

    /**
     * <p description="通过值获取枚举(忽略大小写)">
     * @param value 要查找的value
     * @return 对应的枚举
     */
    @Nullable
    public static DeviceStatusTopologyNodeTypeEnum getByValue(@Nullable String value) {
        if(StrUtil.isNotBlank(value)) {
            for(DeviceStatusTopologyNodeTypeEnum item : DeviceStatusTopologyNodeTypeEnum.values()) {
                // Labels are matched ignoring case, though that only affects letters that have a
                // case distinction.
                if(StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * <p description="通过值获取key(忽略大小写)">
     * @param value 要查找的value
     * @return 值对应的key
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        DeviceStatusTopologyNodeTypeEnum item = getByValue(value);
        // For example, passing GATEWAY's label returns "GATEWAY"; a label with no match gives
        // null.
        return item == null ? null : item.getKey();
    }
}
