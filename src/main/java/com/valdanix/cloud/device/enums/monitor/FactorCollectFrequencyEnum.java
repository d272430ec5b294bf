/*
 * Defines the sampling periods at which factor data can be collected. It turns each period into
 * time windows, storage collection names and a millisecond interval. Lookups map a stored key or a
 * display label to a constant. getCurrentRange and getPreviousRange then build [start, end)
 * windows around an instant, and the minute periods delegate to a helper that slices the instant's
 * hour into equal steps. REALTIME_COLLECT has no window, no collection name and no interval, so
 * each of those methods throws for it.
 */
package com.valdanix.cloud.device.enums.monitor;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor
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
    /**
     * Short code stored with a factor; getByKey and getValueByKey match it ignoring case.
     */
    private final String key;
    /**
     * Display label; getKeyByValue matches against it, also ignoring case.
     */
    private final String value;

    /**
     * Returns the constant whose key equals the argument ignoring case, so "Minute5" finds
     * MINUTE5_COLLECT. A null, empty or whitespace-only key, or one that matches nothing, gives
     * null.
     */
    public static FactorCollectFrequencyEnum getByKey(String key){
        if(StringUtils.isNotBlank(key)){
            for(FactorCollectFrequencyEnum e : values()){
                if(e.getKey().equalsIgnoreCase(key)){
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Same case-insensitive search as getByKey, but returns the label instead of the constant, or
     * null for a blank or unknown key.
     */
    public static String getValueByKey(String key){
        if(StringUtils.isNotBlank(key)){
            for(FactorCollectFrequencyEnum e : values()){
                if(e.getKey().equalsIgnoreCase(key)){
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from label to key; gives null when the label is blank or no constant carries
     * it.
     */
    public static String getKeyByValue(String value){
        if(StringUtils.isNotBlank(value)){
            for(FactorCollectFrequencyEnum e : values()){
                if(e.getValue().equalsIgnoreCase(value)){
                    return e.getKey();
                }
            }
        }
        return null;
    }


    /**
     * Returns the window of this period that contains date, as a two-element array whose end is
     * the start plus one period. Fixed periods start at the beginning of date's minute, hour, day,
     * Monday-based week, month, quarter or year. The hourly periods are anchored to date's own
     * hour rather than to multiples of the period, so HOUR4_COLLECT at 13:40 gives 13:00 to 17:00.
     */
    public Date[] getCurrentRange(Date date) {
        switch (this) {
            case MINUTE1_COLLECT:
                return new Date[]{DateUtil.beginOfMinute(date), DateUtil.beginOfMinute(date).offset(DateField.MINUTE, 1)};
            case MINUTE5_COLLECT:
                return getCurrentRangeMinute(date, 5);
            case MINUTE10_COLLECT:
                return getCurrentRangeMinute(date, 10);
            case MINUTE15_COLLECT:
                return getCurrentRangeMinute(date, 15);
            case MINUTE30_COLLECT:
                return getCurrentRangeMinute(date, 30);
            case HOUR_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date), DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, 1)};
            case HOUR2_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date), DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, 2)};
            case HOUR4_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date), DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, 4)};
            case HOUR6_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date), DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, 6)};
            case HOUR12_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date), DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, 12)};
            case DAY_COLLECT:
                return new Date[]{DateUtil.beginOfDay(date), DateUtil.beginOfDay(date).offset(DateField.DAY_OF_YEAR, 1)};
            case WEEK_COLLECT:
                return new Date[]{DateUtil.beginOfWeek(date, true), DateUtil.beginOfWeek(date, true).offset(DateField.WEEK_OF_YEAR, 1)};
            case MONTH_COLLECT:
                return new Date[]{DateUtil.beginOfMonth(date), DateUtil.beginOfMonth(date).offset(DateField.MONTH, 1)};
            case SEASON_COLLECT:
                // A season spans three months from the first day of the quarter that holds date.
                return new Date[]{DateUtil.beginOfQuarter(date), DateUtil.beginOfQuarter(date).offset(DateField.MONTH, 3)};
            case YEAR_COLLECT:
                return new Date[]{DateUtil.beginOfYear(date), DateUtil.beginOfYear(date).offset(DateField.YEAR, 1)};
            // Reached only by REALTIME_COLLECT, which has no bounded window.
            default:
                throw new VortexException("未知的时间周期类型");
        }
    }

    /**
     * Splits date's hour into step-minute slots and returns the slot where start <= date < end.
     * With step 15 and date 10:37, the slots start at 10:00, 10:15, 10:30 and 10:45, and the
     * result is 10:30 to 10:45.
     */
    private Date[] getCurrentRangeMinute(Date date, Integer step) {
        List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfHour(date), DateUtil.endOfHour(date), DateField.MINUTE, step);
        for (int i = 0; i < dateTimes.size(); i++) {
            DateTime start = dateTimes.get(i);
            DateTime end;
            if (i < dateTimes.size() - 1) {
                end = dateTimes.get(i + 1);
            } else {
                // The last slot has no successor in the list, so its end is start plus step, which
                // lands on the next full hour for steps that divide 60.
                end = DateUtil.offset(start, DateField.MINUTE, step);
            }
            if (start.isBeforeOrEquals(date) && end.isAfter(date)) {
                return new Date[]{start, end};
            }
        }
        // Null when no slot covers date.
        return null;
    }

    /**
     * 获取上一个采集周期的时间范围
     */
    public Date[] getPreviousRange(Date date) {
        // For every fixed period, the returned window ends where the current window starts.
        // HOUR4_COLLECT at 13:40 gives 09:00 to 13:00, and DAY_COLLECT gives the whole previous
        // day. As in getCurrentRange, REALTIME_COLLECT throws.
        switch (this) {
            case MINUTE1_COLLECT:
                return new Date[]{DateUtil.beginOfMinute(date).offset(DateField.MINUTE, -1), DateUtil.beginOfMinute(date)};
            case MINUTE5_COLLECT:
                return getPreviousRangeMinute(date, 5);
            case MINUTE10_COLLECT:
                return getPreviousRangeMinute(date, 10);
            case MINUTE15_COLLECT:
                return getPreviousRangeMinute(date, 15);
            case MINUTE30_COLLECT:
                return getPreviousRangeMinute(date, 30);
            case HOUR_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, -1), DateUtil.beginOfHour(date)};
            case HOUR2_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, -2), DateUtil.beginOfHour(date)};
            case HOUR4_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, -4), DateUtil.beginOfHour(date)};
            case HOUR6_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, -6), DateUtil.beginOfHour(date)};
            case HOUR12_COLLECT:
                return new Date[]{DateUtil.beginOfHour(date).offset(DateField.HOUR_OF_DAY, -12), DateUtil.beginOfHour(date)};
            case DAY_COLLECT:
                return new Date[]{DateUtil.beginOfDay(date).offset(DateField.DAY_OF_YEAR, -1), DateUtil.beginOfDay(date)};
            case WEEK_COLLECT:
                // Starts on the Monday one week before the Monday of date's week.
                return new Date[]{DateUtil.beginOfWeek(date, true).offset(DateField.WEEK_OF_YEAR, -1), DateUtil.beginOfWeek(date, true)};
            case MONTH_COLLECT:
                return new Date[]{DateUtil.beginOfMonth(date).offset(DateField.MONTH, -1), DateUtil.beginOfMonth(date)};
            case SEASON_COLLECT:
                return new Date[]{DateUtil.beginOfQuarter(date).offset(DateField.MONTH, -3), DateUtil.beginOfQuarter(date)};
            case YEAR_COLLECT:
                return new Date[]{DateUtil.beginOfYear(date).offset(DateField.YEAR, -1), DateUtil.beginOfYear(date)};
            default:
                throw new VortexException("未知的时间周期类型");
        }
    }

    /**
     * Shifts the current slot back by step minutes, so 10:07 with step 15 moves from 10:00–10:15
     * to 09:45–10:00. When date is in the hour's first slot, the result falls in the previous
     * hour.
     */
    private Date[] getPreviousRangeMinute(Date date, Integer step) {
        Date[] currentRangeMinute = this.getCurrentRangeMinute(date, step);
        return new Date[]{DateUtil.offsetMinute(currentRangeMinute[0], -step), DateUtil.offsetMinute(currentRangeMinute[1], -step)};
    }

    /**
     * Picks the storage collection for factor data at this period. Minute and hour periods share
     * one collection per calendar month, named with date's four-digit year and two-digit month
     * appended, so all five minute periods write to the same monthly collection. Day and longer
     * periods use a single fixed collection and ignore date.
     */
    public String getFactorDataCollectionName(Date date) {
        switch (this) {
            case MINUTE1_COLLECT:
            case MINUTE5_COLLECT:
            case MINUTE10_COLLECT:
            case MINUTE15_COLLECT:
            case MINUTE30_COLLECT:
                return "device_factor_data_minute" + DateUtil.format(date, "yyyyMM");
            case HOUR_COLLECT:
            case HOUR2_COLLECT:
            case HOUR4_COLLECT:
            case HOUR6_COLLECT:
            case HOUR12_COLLECT:
                return "device_factor_data_hour" + DateUtil.format(date, "yyyyMM");
            case DAY_COLLECT:
                return "device_factor_data_day";
            case WEEK_COLLECT:
                return "device_factor_data_week";
            case MONTH_COLLECT:
                return "device_factor_data_month";
            case SEASON_COLLECT:
                return "device_factor_data_season";
            case YEAR_COLLECT:
                return "device_factor_data_year";
            default:
                throw new VortexException("未知的时间周期类型");
        }
    }

    /**
     * Same grouping as getFactorDataCollectionName, but for the indicator facility collections. A
     * period added to one switch and not the other reaches the default branch and throws there.
     */
    public String getIndicatorDataCollectionName(Date date) {
        switch (this) {
            case MINUTE1_COLLECT:
            case MINUTE5_COLLECT:
            case MINUTE10_COLLECT:
            case MINUTE15_COLLECT:
            case MINUTE30_COLLECT:
                return "indicator_facility_data_minute" + DateUtil.format(date, "yyyyMM");
            case HOUR_COLLECT:
            case HOUR2_COLLECT:
            case HOUR4_COLLECT:
            case HOUR6_COLLECT:
            case HOUR12_COLLECT:
                return "indicator_facility_data_hour" + DateUtil.format(date, "yyyyMM");
            case DAY_COLLECT:
                return "indicator_facility_data_day";
            case WEEK_COLLECT:
                return "indicator_facility_data_week";
            case MONTH_COLLECT:
                return "indicator_facility_data_month";
            case SEASON_COLLECT:
                return "indicator_facility_data_season";
            case YEAR_COLLECT:
                return "indicator_facility_data_year";
            default:
                throw new VortexException("未知的时间周期类型");
        }
    }

    /**
     * 获取间隔毫秒
     */
    public long getIntervalMillis() {
        // Length of one period in milliseconds, defined only for minute and hour periods;
        // MINUTE15_COLLECT gives 15 × 60,000 = 900,000. Day and longer periods, and
        // REALTIME_COLLECT, reach the default branch and throw.
        switch (this) {
            case MINUTE1_COLLECT:
                return DateUnit.MINUTE.getMillis();
            case MINUTE5_COLLECT:
                return DateUnit.MINUTE.getMillis() * 5;
            case MINUTE10_COLLECT:
                return DateUnit.MINUTE.getMillis() * 10;
            case MINUTE15_COLLECT:
                return DateUnit.MINUTE.getMillis() * 15;
            case MINUTE30_COLLECT:
                return DateUnit.MINUTE.getMillis() * 30;
            case HOUR_COLLECT:
                return DateUnit.HOUR.getMillis();
            case HOUR2_COLLECT:
                return DateUnit.HOUR.getMillis() * 2;
            case HOUR4_COLLECT:
                return DateUnit.HOUR.getMillis() * 4;
            case HOUR6_COLLECT:
                return DateUnit.HOUR.getMillis() * 6;
            case HOUR12_COLLECT:
                return DateUnit.HOUR.getMillis() * 12;
            default:
                throw new VortexException("低采样暂时只支持分钟/小时监测量");
        }
    }
}
