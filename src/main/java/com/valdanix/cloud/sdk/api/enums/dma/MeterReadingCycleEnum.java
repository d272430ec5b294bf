/*
 * Maps numeric string codes for meter reading cycles to display labels, with Jackson writing each
 * constant as a key and value object. The static lookups go from code to constant, code to label,
 * and label to code. Each returns null for blank input or no match.
 */
package com.valdanix.cloud.sdk.api.enums.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 抄表周期
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MeterReadingCycleEnum implements Serializable {

	/**
	 * Keys are decimal strings starting at "1", not ordinals. MYCB has ordinal 0 but key "1", and
	 * BCB has ordinal 9 but key "10".
	 */
	MYCB("1", "每月抄表"),
	DYCB("2", "单月抄表"),
	SHUANGYCB("3", "双月抄表"),
	JCCB("4", "季初抄表"),
	JZCB("5", "季中抄表"),
	JMCB("6", "季末抄表"),
	LYCB("7", "两月抄表"),
	SANYCB("8", "三月抄表"),
	SIYCB("9", "四月抄表"),
	BCB("10", "不抄表");

	public static MeterReadingCycleEnum getEnumByKey(String key) {
		if (StringUtils.isNotBlank(key)) {
			for (MeterReadingCycleEnum item : MeterReadingCycleEnum.values()) {
				// There is no trimming, so " 1" passes the blank check but equals no key, and null
				// is returned.
				if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
					return item;
				}
			}
		}
		return null;
	}

	public static String getValueByKey(String key) {
		if (StringUtils.isNotBlank(key)) {
			for (MeterReadingCycleEnum item : MeterReadingCycleEnum.values()) {
				if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
					return item.getValue();
				}
			}
		}
		return null;
	}

	/**
	 * Labels are compared against the whole string, so "每月抄表" returns "1", while a partial label
	 * returns null.
	 */
	public static String getKeyByValue(String value) {
		if (StringUtils.isNotBlank(value)) {
			for (MeterReadingCycleEnum item : MeterReadingCycleEnum.values()) {
				if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
					return item.getKey();
				}
			}
		}
		return null;
	}

	private final String key;
	private final String value;
	public String getKey() { return key; }
	public String getValue() { return value; }
	MeterReadingCycleEnum(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

}
