/*
 * Implements the run-status queries by handing them to the mapper. deviceTimes goes further: it
 * fetches a facility's subsidiary real-status rows through the injected real-status service and
 * groups them by device id. It then sums each device's run seconds and formats the total as a
 * days/hours/minutes string.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzRunStatus;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcyj.mapper.runstatus.BzzRunStatusMapper;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzRunStatusService;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunRealStatusService;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BzzRunStatusServiceImpl extends ServiceImpl<BzzRunStatusMapper, BzzRunStatus> implements BzzRunStatusService {

    /**
     * Seconds per day, hour and minute, used to split a total in seconds.
     */
    private static final int DAYTIME = 86400;
    private static final int HOURTIME = 3600;
    private static final int MINUTETIME = 60;


    /**
     * Injected by Spring; deviceTimes cannot run without it.
     */
    @Resource
    BzzSubsidiaryRunRealStatusService bzzSubsidiaryRunRealStatusService;

    @Override
    public List<BzzRunStatus> getList(Integer isRun, String facilityId, String startTime, String endTime) {
        return this.baseMapper.getList(isRun, facilityId, startTime, endTime);
    }

    @Override
    public List<BzzRunStatus> getScheduleList() {
        return this.baseMapper.getScheduleList();
    }

    @Override
    public Map<String, String> deviceTimes(String facilityId) {
        // The capacity of 10 is only a sizing hint. A facility with no rows gets an empty map
        // back.
        Map<String, String> times = new HashMap<>(10);
        // Only facilityId narrows the query; every other criterion is passed as null.
        List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses = bzzSubsidiaryRunRealStatusService.getList(null, facilityId, null, null, null);
        Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = null;
        if (CollUtil.isNotEmpty(bzzSubsidiaryRunRealStatuses)) {
            // groupingBy throws NullPointerException if any row has a null device id.
            bzzMap = bzzSubsidiaryRunRealStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getDeviceId));
        }
        if (bzzMap != null) {
            bzzMap.forEach((key, value) -> {
                int allTime = 0;
                 //运行时间
                 for (BzzSubsidiaryRunRealStatus r: value) {
                     if (r.getEndTime() != null) {
                         // Closed interval: its end minus its start, in seconds. toIntExact throws
                         // ArithmeticException if a single span is longer than an int can hold.
                         allTime += Math.toIntExact(Duration.between(r.getStartTime(), r.getEndTime()).getSeconds());
                     }else {
                         // A row with no end time is still running, so it is counted up to the
                         // current time and the result grows between calls.
                         allTime += Math.toIntExact(Duration.between(r.getStartTime(), LocalDateTime.now()).getSeconds());
                     }
                 }
                // Leftover seconds are dropped. Example: allTime 90061 is 1 day (86400), 1 hour
                // (3600), 1 minute (60) and 1 second, so the string reads 1天1小时1分.
                times.put(key, getDuration(allTime));
            });
        }
        return times;
    }


    /**
     * 转换时间
     * @param allTime 运行时间
     * @return {@link String}
     */
    private String getDuration(int allTime) {
        //获取天数部分
        int day = allTime / DAYTIME;
        //获取小时部分
        int hour = (allTime - (day * DAYTIME)) / HOURTIME;
        //获取分钟部分
        int minute = (allTime - (day * DAYTIME) - (hour * HOURTIME)) / MINUTETIME;
        // 返回格式化后的时间字符串
        return day + "天" + hour + "小时" + minute + "分";
    }

}
