/*
 * Water level sensing methods implementing IBaseEnum, each with a group type, an integer key and a
 * Chinese label. Static helpers either build a fresh HashMap from key to label, optionally
 * filtered by type, or scan for one field by key. All three constants share type 1.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

public enum WaterLevelTypeEnum implements IBaseEnum {
	/**
	 * 超声波
	 */
	ULTRASONIC(1, 1, "超声波"),
	/**
	 * 压力式
	 */
	PRESSURETYPE(1, 2, "压力式"),
	/**
	 * 超声波+压力式
	 */
	ULTRASONIC_PRESSURETYPE(1, 3, "超声波+压力式");

	private Integer type;
	private Integer key;
	private String value;

	private WaterLevelTypeEnum(Integer type, Integer key, String value){
		this.type = type;
		this.key = key;
		this.value = value;
	}
	
	@Override
	public String getValue() {
		return value;
	}

	/**
	 * Unboxes the stored Integer key to the int that this interface method returns.
	 */
	@Override
	public int getKey() {
		return this.key;
	}

	public Integer getType() {
		return type;
	}

	public static Map<Integer, String> getMap(){
		Map<Integer, String> map = Maps.newHashMap();
		for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()){
			map.put(value.getKey(),value.getValue());
		}
		return map;
	}

	/**
	 * Filters with equals on the type. getMapByType(1) returns all three entries, and any other
	 * type, including null, returns an empty map.
	 */
	public static Map<Integer, String> getMapByType(Integer type){
		Map<Integer, String> map = Maps.newHashMap();
		for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()){
			if(value.getType().equals(type)) {
				map.put(value.getKey(), value.getValue());
			}
		}
		return map;
	}

	/**
	 * Comparing the int key with the Integer argument unboxes the argument, so a null key throws
	 * NullPointerException. The loop does not stop at a match, so the last matching constant wins.
	 * For example, key 3 gives "ULTRASONIC_PRESSURETYPE" and key 4 gives null.
	 */
	public static String getNameByKey(Integer key) {
		String name = null;
		for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
			if(value.getKey() == key){
				name = value.name();
			}
		}
		return name;
	}

	/**
	 * Same scan as getNameByKey, returning the label instead. Key 2 gives "压力式".
	 */
	public static String getValueByKey(Integer key) {
		String name = null;
		for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
			if(value.getKey() == key){
				name = value.getValue();
			}
		}
		return name;
	}

	/**
	 * Same scan returning the group type, which is 1 for keys 1 to 3 and null for any other key.
	 */
	public static Integer getTypeByKey(Integer key) {
		Integer type = null;
		for (WaterLevelTypeEnum value : WaterLevelTypeEnum.values()) {
			if (value.getKey() == key) {
				type = value.getType();
			}
		}
		return type;
	}
}
