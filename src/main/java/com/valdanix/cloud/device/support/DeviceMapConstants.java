/*
 * String keys for the device placement map: monitoring field names, the facility and device type
 * tags, and the values that count as a running status.
 */
package com.valdanix.cloud.device.support;

import java.util.Arrays;
import java.util.List;

/**
 * 设备投放GIS 常量类
 */
public class DeviceMapConstants {
    public static final String FLOW_NOW = "flow_now";
    public static final String LIQUID_LEVEL = "liquid_level";
    public static final String FACILITY_TYPE = "facility";
    public static final String DEVICE_TYPE = "device";

    public final static String FACILITY_CLASS_FILED = "network_type";
    public final static String DEVICE_TYPE_FIELD = "device";

    public static final String FACILITY_CLASS_ID = "facilityClassId";
    public static final String MONITOR_ITEM_CODE = "device_running_status";
    /**
     * This list comes from Arrays.asList, so its size is fixed and add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> RUNNING_SIGN = Arrays.asList("运行", "1", "true");

}
