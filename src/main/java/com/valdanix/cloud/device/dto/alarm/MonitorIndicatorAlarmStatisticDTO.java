/*
 * Carries an alarm statistic for monitored indicators: a total plus a list of per-indicator rows,
 * each holding an indicator id, name, code and count. Objects are created only through the nested
 * Builder. Each builder setter stores its value and returns the same builder, so calls chain.
 * build() then passes the builder to the private constructor. Fields that were never set stay
 * null.
 */
package com.valdanix.cloud.device.dto.alarm;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述：监测属性报警统计
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MonitorIndicatorAlarmStatisticDTO {

    /**
     * 总指标数量
     */
    private Long total;

    /**
     * 详细统计
     */
    private List<MonitorIndicatorAlarmStatistic> statistics;
    /**
     * Reads the builder's fields at the moment build() runs, so later builder calls don't reassign
     * this object's fields.
     */
    private MonitorIndicatorAlarmStatisticDTO(Builder builder) {
        setTotal(builder.total);
        setStatistics(builder.statistics);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Long total;
        private List<MonitorIndicatorAlarmStatistic> statistics;

        private Builder() {
        }

        public Builder total(Long val) {
            total = val;
            return this;
        }

        public Builder statistics(List<MonitorIndicatorAlarmStatistic> val) {
            statistics = val;
            return this;
        }

        /**
         * Each call creates a new object, so one builder can produce several DTOs.
         */
        public MonitorIndicatorAlarmStatisticDTO build() {
            return new MonitorIndicatorAlarmStatisticDTO(this);
        }
    }
}
