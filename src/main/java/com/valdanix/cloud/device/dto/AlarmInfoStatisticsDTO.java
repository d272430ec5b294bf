/*
 * Holds an alarm total plus one count per alarm type, and builds zeroed defaults for it.
 * initDevice sets the total to 0 and fills the list with an offline entry followed by a failure
 * entry. Each entry starts at num 0 and takes its name and code from DeviceAlarmTypeEnum.
 */
package com.valdanix.cloud.device.dto;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.dto.alarm.AlarmInfoStatistics;
import com.valdanix.cloud.device.enums.alarm.DeviceAlarmTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Builder(builderClassName = "Builder")
@Data
public class AlarmInfoStatisticsDTO {

    @Schema(description = "总报警数")
    private Long total;

    @Schema(description = "统计")
    private List<AlarmInfoStatistics> statistics;

    /**
     * 初始化获取报警离线统计信息
     * @return 报警离线统计信息
     */
    public static AlarmInfoStatistics initOfflineStatistic(){
        // The name comes from the enum's value and the code from its key, so the two are not
        // interchangeable.
        return AlarmInfoStatistics.builder()
                .name(DeviceAlarmTypeEnum.OFFLINE.getValue())
                .code(DeviceAlarmTypeEnum.OFFLINE.getKey())
                .num(0L)
                .build();
    }

    /**
     * 初始化获取报警故障统计信息
     * @return 报警故障统计信息
     */
    public static AlarmInfoStatistics initFailureStatistic(){
        return AlarmInfoStatistics.builder()
                .name(DeviceAlarmTypeEnum.FAILURE.getValue())
                .code(DeviceAlarmTypeEnum.FAILURE.getKey())
                .num(0L)
                .build();
    }

    /**
     * Each call builds new entries inside a new ArrayList, so one instance's counts never affect
     * another's.
     */
    public static AlarmInfoStatisticsDTO initDevice() {
        return AlarmInfoStatisticsDTO.builder()
                .total(0L)
                .statistics(Lists.newArrayList(initOfflineStatistic(),initFailureStatistic()))
                .build();
    }
}
