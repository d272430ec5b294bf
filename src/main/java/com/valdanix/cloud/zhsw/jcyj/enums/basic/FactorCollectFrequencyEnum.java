/*
 * Maps collection-frequency keys such as "minute5" to display labels and expands a begin/end
 * window into the sampling instants of a frequency. getCurrentRange picks a grid helper per
 * frequency. Each helper widens the window to the enclosing calendar unit, steps through it with
 * Hutool's rangeToList, then keeps only the instants inside begin..end. The format methods give
 * date patterns for hour, day, month and year and throw for the rest. No state is kept between
 * calls.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lombok.Getter;

/**
 * Each constant pairs a lowercase key, used as the code callers pass, with a Chinese display
 * label.
 */
public enum FactorCollectFrequencyEnum {
    REALTIME_COLLECT("realtime","实时"),
    MINUTE1_COLLECT("minute1","1分钟"),
    MINUTE5_COLLECT("minute5","5分钟"),
    MINUTE10_COLLECT("minute10","10分钟"),
    MINUTE15_COLLECT("minute15","15分钟"),
    MINUTE30_COLLECT("minute30","30分钟"),
    HOUR_COLLECT("hour","1小时"),
    HOUR2_COLLECT("hour2","2小时"),
    HOUR4_COLLECT("hour4","4小时"),
    HOUR6_COLLECT("hour6","6小时"),
    HOUR12_COLLECT("hour12","12小时"),
    DAY_COLLECT("day","日"),
    WEEK_COLLECT("week","周"),
    MONTH_COLLECT("month","月"),
    SEASON_COLLECT("season","季"),
    YEAR_COLLECT("year","年");

    @Getter
    private final String key;
    @Getter
    private final String value;

    FactorCollectFrequencyEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Builds a new HashMap on each call, so entry order does not follow declaration order.
     */
    public static Map<String,String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (FactorCollectFrequencyEnum value : values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }
    /**
     * 根据key获取name
     */
    public static String getNameByKey(String key){
        String name = null;
        for (FactorCollectFrequencyEnum value : values()) {
            if(value.getKey().equals(key)){
                name = value.name();
            }
        }
        return name;
    }


    public static String getValueByKey(String key){
        String name = null;
        for (FactorCollectFrequencyEnum value : values()) {
            if(value.getKey().equals(key)){
                name = value.getValue();
            }
        }
        return name;
    }
    /**
     * Returns null on no match, so check the result before passing it to getCurrentRange or the
     * format methods.
     */
    public static FactorCollectFrequencyEnum getByKey(String key){
        for (FactorCollectFrequencyEnum value : values()) {
            if(value.getKey().equals(key)){
                return value;
            }
        }
        return null;
    }


    /**
     * Matches the constant name, not the key: "MONTH_COLLECT" gives "月".
     */
    public static String getValueByName(String name){
        String value = null;
        for (FactorCollectFrequencyEnum typeEnum : values()) {
            if (typeEnum.name().equals(name)) {
                value = typeEnum.getValue();
            }
        }
        return value;
    }

    /**
     * REALTIME_COLLECT has no case and reaches the default, which throws. Seasons are built as
     * three-month steps over the month field, since no quarter field is used.
     */
    public static List<Date> getCurrentRange(Date begin, Date end, FactorCollectFrequencyEnum collectFrequency) {
        switch (collectFrequency){
            // This list is not filtered: it starts at the beginning of begin's minute, so begin
            // 10:07:30 yields 10:07:00 as its first element, which is earlier than begin.
            case MINUTE1_COLLECT:{
                List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMinute(begin), DateUtil.endOfMinute(end), DateField.MINUTE);
                return new LinkedList<>(dateTimes);
            }
            case MINUTE5_COLLECT:{
                return getCurrentRangeMinute(begin, end, 5);
            }
            case MINUTE10_COLLECT: {
                return getCurrentRangeMinute(begin, end, 10);
            }
            case MINUTE15_COLLECT: {
                return getCurrentRangeMinute(begin, end, 15);
            }
            case MINUTE30_COLLECT: {
                return getCurrentRangeMinute(begin, end, 30);
            }
            case HOUR_COLLECT: {
                return getCurrentRangeHour(begin, end, 1);
            }
            case HOUR2_COLLECT: {
                return getCurrentRangeHour(begin, end, 2);
            }
            case HOUR4_COLLECT: {
                return getCurrentRangeHour(begin, end, 4);
            }
            case HOUR6_COLLECT: {
                return getCurrentRangeHour(begin, end, 6);
            }
            case HOUR12_COLLECT: {
                return getCurrentRangeHour(begin, end, 12);
            }
            case DAY_COLLECT: {
                return getCurrentRangeDay(begin, end, 1);
            }
            case WEEK_COLLECT: {
                return getCurrentRangeWeek(begin, end, 1);
            }
            case MONTH_COLLECT: {
                return getCurrentRangeMonth(begin, end, 1);
            }
            case SEASON_COLLECT: {
                return getCurrentRangeSeason(begin, end, 3);
            }
            case YEAR_COLLECT: {
                return getCurrentRangeYear(begin, end, 1);
            }
            default:throw new VortexException("未知的时间周期类型");
        }
    }

    /**
     * A mid-year begin drops that year's start, so the first instant is the next January 1st.
     */
    private static List<Date> getCurrentRangeYear(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfYear(begin), DateUtil.endOfYear(end), DateField.YEAR, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            // Drops the grid points that the widening added outside begin..end; both bounds are
            // inclusive.
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    /**
     * A begin in February and an end in August give candidates at the January, April and July
     * starts, and the filter keeps April and July.
     */
    private static List<Date> getCurrentRangeSeason(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfQuarter(begin), DateUtil.endOfQuarter(end), DateField.MONTH, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    private static List<Date> getCurrentRangeMonth(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMonth(begin), DateUtil.endOfMonth(end), DateField.MONTH, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    /**
     * Steps whole weeks from the start of begin's week as Hutool defines it, so the instants fall
     * on week starts, not on begin's weekday.
     */
    private static List<Date> getCurrentRangeWeek(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfWeek(begin), DateUtil.endOfWeek(end), DateField.WEEK_OF_YEAR, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    /**
     * A begin at noon drops that day's midnight; an end exactly at midnight keeps it.
     */
    private static List<Date> getCurrentRangeDay(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(begin), DateUtil.endOfDay(end), DateField.DAY_OF_MONTH, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    /**
     * The grid anchors at begin's hour, not at midnight, so for steps above one it follows begin's
     * hour: begin 09:30, end 14:00, step 2 gives candidates 09:00, 11:00 and 13:00 and keeps 11:00
     * and 13:00.
     */
    private static List<Date> getCurrentRangeHour(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfHour(begin), DateUtil.endOfHour(end), DateField.HOUR, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }
    /**
     * Anchors at the start of begin's hour so the grid falls on multiples of step past the hour:
     * begin 10:07, end 10:31, step 5 produces 10:00 through 10:55 and keeps 10:10, 10:15, 10:20,
     * 10:25 and 10:30.
     */
    private static List<Date> getCurrentRangeMinute(Date begin, Date end, int step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfHour(begin), DateUtil.endOfHour(end), DateField.MINUTE, step);
        List<Date> dates = new LinkedList<>();
        for (DateTime dateTime : dateTimes) {
            if (DateUtil.compare(begin, dateTime) <= 0 && DateUtil.compare(end, dateTime) >= 0) {
                dates.add(dateTime);
            }
        }
        return dates;
    }

    /**
     * Only HOUR_COLLECT, DAY_COLLECT, MONTH_COLLECT and YEAR_COLLECT have a pattern; every other
     * constant yields null, which the blank check turns into an exception.
     */
    public String findDefaultShowFormat() {
        String format = switch (this) {
            case REALTIME_COLLECT -> null;
            case MINUTE1_COLLECT -> null;
            case MINUTE5_COLLECT -> null;
            case MINUTE10_COLLECT -> null;
            case MINUTE15_COLLECT -> null;
            case MINUTE30_COLLECT -> null;
            case HOUR_COLLECT -> "yyyy-MM-dd HH";
            case HOUR2_COLLECT -> null;
            case HOUR4_COLLECT -> null;
            case HOUR6_COLLECT -> null;
            case HOUR12_COLLECT -> null;
            case DAY_COLLECT -> "yyyy-MM-dd";
            case WEEK_COLLECT -> null;
            case MONTH_COLLECT -> "yyyy-MM";
            case SEASON_COLLECT -> null;
            case YEAR_COLLECT -> "yyyy";
        };
        if(StrUtil.isBlank(format)){
            throw new VortexException("暂未实现的默认格式化");
        }
        return format;
    }

    /**
     * Same coverage as findDefaultShowFormat; only the hour pattern differs.
     */
    public String findDefaultFormat() {
        String format = switch (this) {
            case REALTIME_COLLECT -> null;
            case MINUTE1_COLLECT -> null;
            case MINUTE5_COLLECT -> null;
            case MINUTE10_COLLECT -> null;
            case MINUTE15_COLLECT -> null;
            case MINUTE30_COLLECT -> null;
            // Minutes and seconds are literal zeros in the pattern, so any instant within the hour
            // prints as that hour's start, e.g. 10:47:12 prints as 10:00:00.
            case HOUR_COLLECT -> "yyyy-MM-dd HH:00:00";
            case HOUR2_COLLECT -> null;
            case HOUR4_COLLECT -> null;
            case HOUR6_COLLECT -> null;
            case HOUR12_COLLECT -> null;
            case DAY_COLLECT -> "yyyy-MM-dd";
            case WEEK_COLLECT -> null;
            case MONTH_COLLECT -> "yyyy-MM";
            case SEASON_COLLECT -> null;
            case YEAR_COLLECT -> "yyyy";
        };
        if(StrUtil.isBlank(format)){
            throw new VortexException("暂未实现的默认格式化");
        }
        return format;
    }
}
