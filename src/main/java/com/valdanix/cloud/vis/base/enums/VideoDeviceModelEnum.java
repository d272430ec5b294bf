/*
 * Enumerates device model names, each with key and value set to the same string; no lookup method
 * is defined, so callers compare against getKey() themselves.
 */
package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * device 枚举
 *
 */
public enum VideoDeviceModelEnum {
	HK7200("HK7200", "HK7200"),
	HK8200("HK8200", "HK8200"),
	/**
	 * Keys keep the dots that constant names replace with underscores, so HK8200_3_4_1.getKey()
	 * returns "HK8200.3.4.1" while name() returns "HK8200_3_4_1".
	 */
	HK8200_3_4_1("HK8200.3.4.1", "HK8200.3.4.1"),
	HK8200_2_3_6("HK8200.2.3.6", "HK8200.2.3.6"),
	HK8600("HK8600", "HK8600"),
	HK8700("HK8700", "HK8700"),
	HKWEB2_3("HKWEB2.3", "HKWEB2.3"),
	HKWEB3_0("HKWEB3.0", "HKWEB3.0"),
	HK_ICM("HK_ICM", "HK_ICM"),
	HKYSYOCX("HKYSYOCX", "HKYSYOCX"),
	DH("DH", "DH"),
	DH3("DH3", "DH3"),
	DHDSS("DHDSS", "DHDSS"),
	HB("HB", "HB"),
	XH("XH", "XH"),
	JFSK("JFSK", "JFSK"),
	JFSK2("JFSK2", "JFSK2"),
	STK("STK", "STK"),
	YSY("YSY", "YSY"),
	YSY_NEW("YSY_NEW", "YSY_NEW"),
	PIX("PIX", "PIX"),
	YS("YS", "YS"),
	BD("BD", "BD"),
	KD("KD", "KD"),
	LS("LS", "LS");

	private final String key;
	private final String value;

	private VideoDeviceModelEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

    public String getValue()
    {
         return value;
    }
}
