/*
 * Enumerates monitored device kinds such as auxiliary pumps and gates, flow, level and pressure
 * meters, water-quality and rainfall instruments, smart manhole covers and valves. Each constant
 * has an integer code from 1 to 19 in declaration order and a Chinese label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DeviceTypeEnum implements IBaseEnum {

	/**
	 * 附属泵
	 */
	FSB(1, "附属泵"),

	/**
	 * 附属闸
	 */
	FSZ(2, "附属闸"),

	/**
	 * 流量计
	 */
	FLOW_STATION(3, "流量计"),

	/**
	 * 液位计
	 */
	LEVEL_SENSOR(4, "液位计"),

	/**
	 * 压力计
	 */
	MANOMETER(5, "压力计"),

	/**
	 * 水表
	 */
	WATER_METER(6, "水表"),

	/**
	 * 水质检测仪
	 */
	WATER_QUALITY_DETECTOR(7, "水质检测仪"),


	/**
	 * 雨量计
	 */
	RAIN_GAUGE(8, "雨量计"),

	/**
	 * 多参数监测仪
	 */
	MULTI_PARAMETER_MONITOR(9, "多参数监测仪"),

	/**
	 * 液位电导率监测仪
	 */
	YW_DDL(10, "液位电导率监测仪"),

	/**
	 * 水端液位流量计
	 */
	SDYWLLSB(11, "水端液位、流量设备/液位流量温度监测仪"),

	/**
	 * 高光谱多参数监测仪
	 */
	HYPER_SPECTRAL_WQ_MONITOR(12, "高光谱水质多参数监测仪"),

	/**
	 * 智能井盖
	 */
	SMART_MANHOLE_COVER(13, "智能井盖"),

	/**
	 * 泵站阀门
	 */
	BZFM(14, "泵站阀门"),

	/**
	 * 闸站阀门
	 */
	ZZFM(15, "闸站阀门"),
	/**
	 * 蝶阀
	 */
	BUTTERYLY_VALVE(16, "蝶阀"),
	/**
	 * 排气阀
	 */
	EXHAUST_VALVE(17, "排气阀"),
    /**
     * 污泥监测仪
     */
    SLUDGE_MONITOR(18, "污泥监测仪"),
    /**
     * 泵站启闭机
     */
    QBJ(19, "泵站启闭机");



	/**
	 * Always set from a non-null literal, so unboxing in getKey cannot throw.
	 */
	private final Integer type;
	private final String name;

	DeviceTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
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
