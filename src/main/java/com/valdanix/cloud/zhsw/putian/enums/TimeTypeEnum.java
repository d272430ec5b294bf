/*
 * Maps time-granularity codes 0 to 5 to a rule that moves a query time back for comparison. With
 * compareType 1, each constant steps back one of its own periods; with any other value, it steps
 * back one year. The static helpers resolve a code either to a lowercase name or directly to the
 * shifted time.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import java.time.LocalDateTime;

public enum TimeTypeEnum implements IQueryTime {

	HOUR(0,"小时"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			// compareType must be non-null, because equals is called on it.
			return compareType.equals(1) ? time.minusHours(1) : time.minusYears(1);
		}
	},
	DAY(1,"日"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			return compareType.equals(1) ? time.minusDays(1) : time.minusYears(1);
		}
	},
	MONTH(2,"月"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			// minusMonths clamps a day that does not exist in the earlier month to that month's
			// last day.
			return compareType.equals(1) ? time.minusMonths(1) : time.minusYears(1);
		}
	},
	YEAR(3,"年"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			// Both outcomes would subtract a year, so compareType is ignored and may be null here.
			return time.minusYears(1);
		}
	},
	WEEK(4,"周"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			return compareType.equals(1) ? time.minusWeeks(1) : time.minusYears(1);
		}
	},
	SEASON(5,"季"){
		@Override
		public LocalDateTime setQueryTime(LocalDateTime time, Integer compareType) {
			// A season is three months, so mid-May with compareType 1 becomes mid-February.
			return compareType.equals(1) ? time.minusMonths(3) : time.minusYears(1);
		}
	},;

	private final Integer key;
	private final String value;

	TimeTypeEnum(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	public Integer getKey() {
		return this.key;
	}

	/**
	 * Unboxes each key and compares with ==. Returns the lowercase constant name, e.g. key 4 gives
	 * "week", or null for an unknown key.
	 */
	public static String getEnumByKey(int key) {
		for (TimeTypeEnum value : values()) {
			if(key == value.getKey()) {
				return value.name().toLowerCase();
			}
		}
		return null;
	}
    
	/**
	 * A null or unknown timeType matches no constant, so time comes back unchanged.
	 */
	public static LocalDateTime setQueryTimeByType(Integer timeType, LocalDateTime time, Integer compareType) {
		for (TimeTypeEnum value : values()) {
			if(value.getKey().equals(timeType)) {
				return value.setQueryTime(time, compareType);
			}
		}
		return time;
	}
	
}
