/*
 * Lists device types, each with a key and a display label. Because of JsonFormat shape OBJECT,
 * Jackson writes each constant as an object built from its getters instead of a bare name. Three
 * static lookups scan values() without regard to case: key to constant, key to label, and label to
 * key. Each returns null for blank input or when nothing matches.
 */
package com.valdanix.cloud.sdk.api.enums.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * dma相关设备类型
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DmaDeviceTypeEnum implements Serializable {

	// 噪声传感器、水表、流量计、压力计
	ZSCGQ("ZSCGQ","噪声传感器"),
    WATER_METER("WATER_METER","水表"),
    FLOW_STATION("FLOW_STATION", "流量计"),
    MANOMETER("MANOMETER", "压力计");
	
	public static DmaDeviceTypeEnum getEnumByKey(String key) {
		if (StringUtils.isNotBlank(key)) {
			for (DmaDeviceTypeEnum item : DmaDeviceTypeEnum.values()) {
				// Matching ignores case, so "water_meter" resolves to WATER_METER, but it does not
				// trim, so " ZSCGQ" returns null.
				if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
					return item;
				}
			}
		}
		return null;
	}
	
	public static String getValueByKey(String key) {
		if (StringUtils.isNotBlank(key)) {
			for (DmaDeviceTypeEnum item : DmaDeviceTypeEnum.values()) {
				if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
					return item.getValue();
				}
			}
		}
		return null;
	}

	public static String getKeyByValue(String value) {
		if (StringUtils.isNotBlank(value)) {
			for (DmaDeviceTypeEnum item : DmaDeviceTypeEnum.values()) {
				// This reverse lookup treats labels as a second unique key. If two labels were
				// equal, the key of the constant declared first would be returned.
				if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
					return item.getKey();
				}
			}
		}
		return null;
	}
	
	private final String key;
	private final String value;
	
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    DmaDeviceTypeEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}
    
}
