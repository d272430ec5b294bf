/*
 * Extends Hutool DateUtil with conversions from java.time values to Date, and with a check of
 * whether a time of day lies in a window.
 */
package com.valdanix.cloud.device.util;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

public class DateUtilExtend extends DateUtil {
	public static Date toDate(LocalDateTime localDateTime){
		if(localDateTime==null){
			return null;
		}

		// Goes through a string with whole seconds, so fractional seconds are dropped. The default
		// time zone applies.
		return parse(format(localDateTime, "yyyy-MM-dd HH:mm:ss"), DatePattern.NORM_DATETIME_FORMAT);
	}

	public static Date toDate(LocalDate localDate){
		if(localDate==null){
			return null;
		}
		return parse(format(localDate.atStartOfDay(), "yyyy-MM-dd HH:mm:ss"), DatePattern.NORM_DATETIME_FORMAT);
	}

	public static boolean isBetweenInDay(Long time,String startTimeStr,String endTimeStr){
		String currentStr = format(new Date(time), "HH:mm:ss");
		long current = parse(currentStr).getTime();
		// startTimeStr and endTimeStr must use the same HH:mm:ss form as the current time so all
		// three parse alike. Both bounds are inclusive, and a blank bound is open.
		return (StrUtil.isBlank(startTimeStr) || current >= parse(startTimeStr).getTime() ) && (StrUtil.isBlank(endTimeStr) || current <= parse(endTimeStr).getTime());
	}
}
