/*
 * Holds a total count of alarm events together with a list of per-indicator counts, and is built
 * through the nested fluent Builder, whose setters each return the same builder so calls chain
 * before build(). Both constructors are private, so outside code obtains instances only through
 * builder().
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import java.util.List;

import lombok.Data;

/**
 * 实体类MonitorIndicatorAlarmStatisticDTO
 * 
 */
@Data
public class MonitorIndicatorAlarmStatisticDTO {


    /**
     * 告警事件总量
     */
    private Long total;

    /**
     * 按告警指标分组统计列表
     */
    private List<MonitorIndicatorAlarmStatistic> statistics;

    /**
     * Passes both builder values through the generated setters, so a field never set on the
     * builder stays null.
     */
    private MonitorIndicatorAlarmStatisticDTO(Builder builder) {
        setTotal(builder.total);
        setStatistics(builder.statistics);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MonitorIndicatorAlarmStatisticDTO() {}

    public static final class Builder {
        private Long total;
        private List<MonitorIndicatorAlarmStatistic> statistics;

        private Builder() {}

        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        public Builder statistics(List<MonitorIndicatorAlarmStatistic> statistics) {
            this.statistics = statistics;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values.
         */
        public MonitorIndicatorAlarmStatisticDTO build() {
            return new MonitorIndicatorAlarmStatisticDTO(this);
        }
    }

}
