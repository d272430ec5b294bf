/*
 * Returns the last twelve hours of monitor values for one code, followed by twelve generated
 * hourly points. The query window is overwritten to end now. The history is read, and the averages
 * of its non-null water level and rainfall values set the range for random values in the appended
 * points.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemMonitorValueHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemMonitorValueHistoryMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemMonitorValueHistoryService;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemMonitorValueHistoryServiceImpl extends ServiceImpl<ShowSystemMonitorValueHistoryMapper, ShowSystemMonitorValueHistory> implements ShowSystemMonitorValueHistoryService {

    /**
     * Used both as the look-back window in hours and as the number of generated points.
     */
    private static final Integer TIME = 12;

    @Override
    public List<ShowSystemMonitorValueHistory> getList(ShowSystemMonitorValueHistoryQueryDTO query) {
        // Replaces any window on the query. A call at 10:37 reads 22:37 of the previous day
        // through 10:37.
        LocalDateTime endTime = LocalDateTime.now();
        LocalDateTime startTime = endTime.plusHours(-TIME);
        query.setStartTime(startTime);
        query.setEndTime(endTime);

        List<ShowSystemMonitorValueHistory> list = this.baseMapper.getList(query);
        // Only non-null readings count toward the average. If there are none, the average is 0 and
        // every generated value is 0.
        double waterLevel = list.stream().filter(a -> a.getMonitorValueWaterLevel() != null).mapToDouble(ShowSystemMonitorValueHistory::getMonitorValueWaterLevel).average().orElse(0);
        double rainfall = list.stream().filter(a -> a.getMonitorValueRainfall() != null).mapToDouble(ShowSystemMonitorValueHistory::getMonitorValueRainfall).average().orElse(0);

        for(int i=0;i<TIME;i++){
            // Math.random is in [0,1), so each value falls in [0, 1.5 × average). For example, an
            // average of 2.0 gives values from 0 up to but not including 3.0.
            Double waterLevelRandom = Math.random()*waterLevel*1.5;
            Double rainfallRandom = Math.random()*rainfall*1.5;

            ShowSystemMonitorValueHistory s = new ShowSystemMonitorValueHistory();
            s.setCode(query.getCode());

            // Points fall on whole hours after now. A call at 10:37 produces 11:00, 12:00, and so
            // on through 22:00.
            s.setMonitorTime(endTime.plusHours(i+1).withSecond(0).withMinute(0).withNano(0));

            // Values are rounded half-up to two decimals, so 1.005 becomes 1.01.
            s.setMonitorValueRainfall(BigDecimal.valueOf(rainfallRandom).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
            s.setMonitorValueWaterLevel(BigDecimal.valueOf(waterLevelRandom).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
            // The list from the mapper must accept additions, because the generated points are
            // appended to it after the history records.
            list.add(s);
        }
        return list;
    }
}
