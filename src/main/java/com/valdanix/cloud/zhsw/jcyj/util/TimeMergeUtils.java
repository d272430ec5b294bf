/*
 * Merges overlapping alarm time ranges of DeviceAlarmInfoSdkVO items. Callers first sort by
 * ascending start with sort; handle then walks the list from the end, testing neighbours with
 * hasIntersection and joining them with mergeTime. mergeTime writes into its first argument, so
 * the input objects change. main runs this sequence on three overlapping sample ranges.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import cn.hutool.core.date.DateUtil;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeMergeUtils {

    /******************************* 测试区 ***************************************/
    public static void main(String[] args) {
        List<DeviceAlarmInfoSdkVO> list = new ArrayList<>();

        DeviceAlarmInfoSdkVO de1 = new DeviceAlarmInfoSdkVO();
        de1.setAlarmStartTime(DateUtil.parse("2024-05-07 02:22:33", "yyyy-MM-dd HH:mm:ss"));
        de1.setAlarmEndTime(DateUtil.parse("2024-05-07 05:22:33", "yyyy-MM-dd HH:mm:ss"));
        list.add(de1);
        DeviceAlarmInfoSdkVO de2 = new DeviceAlarmInfoSdkVO();
        de2.setAlarmStartTime(DateUtil.parse("2024-05-07 03:22:33", "yyyy-MM-dd HH:mm:ss"));
        de2.setAlarmEndTime(DateUtil.parse("2024-05-07 07:22:33", "yyyy-MM-dd HH:mm:ss"));
        list.add(de2);
        DeviceAlarmInfoSdkVO de3 = new DeviceAlarmInfoSdkVO();
        de3.setAlarmStartTime(DateUtil.parse("2024-05-07 04:22:33", "yyyy-MM-dd HH:mm:ss"));
        de3.setAlarmEndTime(DateUtil.parse("2024-05-07 09:22:33", "yyyy-MM-dd HH:mm:ss"));
        list.add(de3);

        sort(list);
        System.out.println("\u5408\u5e76\u524d\uff1a" + list.toString());
        List<DeviceAlarmInfoSdkVO> resultList = handle(list);
        sort(resultList);
        System.out.println("\u5408\u5e76\u540e\uff1a" + resultList);
    }
    /**
     *
     *
     * 功能：检测时间中间差几天
     * 返回值: long
     */
    public static long getDiffDays(Date date1, Date date2) {
        // Gives the absolute difference in whole days, truncated, so times 47 hours apart give 1.
        long t1 = date1.getTime();
        long t2 = date2.getTime();
        if (t1 == t2) {
            return 0;
        } else if (t1 > t2) {
            return (t1 - t2) / (1000 * 60 * 60 * 24);
        } else {
            return (t2 - t1) / (1000 * 60 * 60 * 24);
        }
    }

    /**
     *
     *
     * 功能：判断两个时间范围是否存在交集
     * 返回值: boolean
     */
    public static boolean hasIntersection(Date start1, Date end1, Date start2, Date end2) {
        // && binds before ||, so the test is strict overlap, equal starts or equal ends. Ranges
        // that only touch, such as 02-05 and 05-07, count as disjoint.
        return start1.before(end2) && end1.after(start2)
                || start1.compareTo(start2) == 0 || end1.compareTo(end2) == 0;
    }

    /**
     *
     *
     * 功能：合并处理
     * 返回值: List<DeviceAlarmInfoSdkVO>
     */
    public static List<DeviceAlarmInfoSdkVO> handle(List<DeviceAlarmInfoSdkVO> list) {
        // Expects the list sorted by ascending start time. It walks from the end: it merges the
        // last two items while they intersect, taking back the last result item the merged range
        // now overlaps, and otherwise moves the last item to the result, so the result comes out
        // newest first. The input list is consumed down to at most one item.
        // E.g. 02-05, 03-07 and 04-09 collapse into one 02-09 range.
        List<DeviceAlarmInfoSdkVO> resultList =  new ArrayList<>();
        int i = 1;
        while (list.size() > 1) {
            DeviceAlarmInfoSdkVO last = list.get(list.size() - 1);
            DeviceAlarmInfoSdkVO beLast = list.get(list.size() - 2);
            DeviceAlarmInfoSdkVO m = null;
            if (hasIntersection(last.getAlarmStartTime(), last.getAlarmEndTime(), beLast.getAlarmStartTime(), beLast.getAlarmEndTime())) {
                m = mergeTime(beLast, last);
            }
            if (null != m) {
                list.remove(last);
                list.remove(beLast);
                list.add(m);
                if (!resultList.isEmpty()) {
                    DeviceAlarmInfoSdkVO prev = resultList.get(resultList.size() - 1);
                    if (hasIntersection(m.getAlarmStartTime(), m.getAlarmEndTime(), prev.getAlarmStartTime(), prev.getAlarmEndTime())) {
                        // The merged range may reach back into the range last moved to the result,
                        // so that range returns to the end of the list and the next round merges
                        // it too.
                        list.add(resultList.remove(resultList.size() - 1));
                    }
                }
            } else {
                resultList.add(last);
                list.remove(last);
            }
            i++;
        }
        // For non-empty input one item is left here; an empty list yields an empty result.
        if (list.size() == 1) {
            resultList.add(list.get(0));
        }
        return resultList;
    }

    /**
     *
     * 功能：合并时间处理
     * 返回值: DeviceAlarmInfoSdkVO
     */
    public static DeviceAlarmInfoSdkVO mergeTime(DeviceAlarmInfoSdkVO beLast, DeviceAlarmInfoSdkVO last) {

        // result is beLast itself, so beLast is modified and returned. It assumes beLast starts
        // first and keeps that start; when the ranges overlap the end is the later one, e.g. 02-05
        // with 03-07 gives 02-07, and 02-09 with 03-07 stays 02-09.
        DeviceAlarmInfoSdkVO result = beLast;
        try {
            Date d2 = beLast.getAlarmEndTime();
            Date d3 = last.getAlarmStartTime();
            Date d4 = last.getAlarmEndTime();
            if (d2.getTime() >= d3.getTime()) {
                result.setAlarmStartTime(beLast.getAlarmStartTime());
                if (d2.getTime() >= d4.getTime()) {
                    result.setAlarmEndTime(beLast.getAlarmEndTime());
                    return result;
                }
                result.setAlarmEndTime(last.getAlarmEndTime());
                return result;
            } else {
                // A gap of at least two whole days returns null, and a shorter gap is bridged,
                // e.g. an end at 05:00 joins a start 30 hours later.
                if (getDiffDays(d2, d3) > 1) {
                    return null;
                }
                result.setAlarmStartTime(beLast.getAlarmStartTime());
                result.setAlarmEndTime(last.getAlarmEndTime());
                return result;
            }
        } catch (Exception e) {
            // Any failure, such as a null time, prints its message and returns null, which handle
            // treats as no merge.
            System.err.println(e.getMessage());
            return null;
        }
    }

    /**
     * 根据报警开始时间升序排序
     * @param list
     */
    public static void sort(List<DeviceAlarmInfoSdkVO> list) {
        // Sorts in place by ascending start. Long.compare avoids the overflow a subtraction could
        // hit, and a null start throws NullPointerException.
        list.sort((o1, o2) -> {
            return Long.compare(o1.getAlarmStartTime().getTime(), o2.getAlarmStartTime().getTime());
        });

    }

}
