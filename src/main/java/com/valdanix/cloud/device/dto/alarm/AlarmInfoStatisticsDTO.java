/*
 * Reports alarm counts as a total plus per-type entries, built only through the nested builder
 * because the constructor is private. The static factories start at zero: initAlarm seeds the list
 * with an offline and a failure entry, each taking code and name from DeviceAlarmTypeEnum, while
 * initFactorAlarm sets only the total and leaves the list null.
 */
package com.valdanix.cloud.device.dto.alarm;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.enums.alarm.DeviceAlarmTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class AlarmInfoStatisticsDTO {

    @Schema(description = "总报警数")
    private Long total;

    @Schema(description = "统计")
    private List<AlarmInfoStatistics> statistics;

    public static AlarmInfoStatistics initOfflineStatistic() {
        return AlarmInfoStatistics.builder()
                .code(DeviceAlarmTypeEnum.OFFLINE.getKey())
                .name(DeviceAlarmTypeEnum.OFFLINE.getValue())
                .num(0L)
                .build();
    }

    public static AlarmInfoStatistics initFailureStatistic() {
        return AlarmInfoStatistics.builder()
                .code(DeviceAlarmTypeEnum.FAILURE.getKey())
                .name(DeviceAlarmTypeEnum.FAILURE.getValue())
                .num(0L)
                .build();
    }

    /**
     * Each call builds a new mutable list, so changing one instance's entries does not affect
     * another.
     */
    public static AlarmInfoStatisticsDTO initAlarm() {
        return AlarmInfoStatisticsDTO.builder()
                .total(0L)
                .statistics(Lists.newArrayList(initOfflineStatistic(), initFailureStatistic()))
                .build();
    }

    public static AlarmInfoStatisticsDTO initFactorAlarm() {
       return AlarmInfoStatisticsDTO.builder()
               .total(0L)
               .build();
    }
    /**
     * Copies the builder's fields through the setters as they stand, so an unset field stays null.
     */
    private AlarmInfoStatisticsDTO(Builder builder) {
        setTotal(builder.total);
        setStatistics(builder.statistics);
    }

    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        private Long total;
        private List<AlarmInfoStatistics> statistics;

        private Builder() {
        }

        public Builder total(Long val) {
            total = val;
            return this;
        }

        public Builder statistics(List<AlarmInfoStatistics> val) {
            statistics = val;
            return this;
        }

        /**
         * Each call makes a new DTO from the builder's current values.
         */
        public AlarmInfoStatisticsDTO build() {
            return new AlarmInfoStatisticsDTO(this);
        }
    }
}
