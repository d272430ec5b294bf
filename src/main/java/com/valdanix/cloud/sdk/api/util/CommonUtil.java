/*
 * Splits a time range into one slice per calendar day, each a two-element array holding a
 * formatted start and end time. The first slice keeps the given start and the last one ends at the
 * given end.
 */
package com.valdanix.cloud.sdk.api.util;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CommonUtil {



    public static List<String[]> getDays(Date startTime, Date endTime) {
        // A null, reversed or zero-length range gives an empty list.
        if (Objects.isNull(startTime) || Objects.isNull(endTime) || startTime.after(endTime) || startTime.equals(endTime)) {
            return Lists.newArrayList();
        }

        List<String[]> days = Lists.newArrayList();

        DateTime start = new DateTime(startTime);

        while (start.before(endTime)) {
            DateTime end = DateUtil.endOfDay(start);
            // On endTime's own day the slice stops at endTime rather than at the day's end. For
            // example, day 1 10:00 to day 3 08:00 gives three slices: day 1 10:00–23:59:59, all of
            // day 2, and day 3 00:00–08:00.
            if (DateUtil.isSameDay(end, endTime)) {
                days.add(new String[]{DateUtil.formatDateTime(start), DateUtil.formatDateTime(endTime)});
            } else {
                days.add(new String[]{DateUtil.formatDateTime(start), DateUtil.formatDateTime(end)});
            }
            // Each later slice starts at midnight of the next day.
            start = DateUtil.beginOfDay(start).offset(DateField.DAY_OF_MONTH, 1);
        }

        return days;
    }
}
