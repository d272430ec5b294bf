/*
 * Carries one point of an alarm trend series: a dimension key and name, a date string, and
 * current, compare and result values. Instances come from Lombok's no-arg constructor, its
 * all-args constructor (fields in declaration order), or the hand-written Builder. Each Builder
 * setter returns the builder so calls can be chained, and build() copies every field into a new
 * object. Fields left unset on the builder stay null.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警趋势VO
 */
@Data
@Schema(description = "报警趋势VO")
@NoArgsConstructor
@AllArgsConstructor
public class DeviceAlarmTrendVO {
    @Schema(description = "维度")
    private String key;

    @Schema(description = "维度")
    private String name;

    @Schema(description = "日期")
    private String date;

    @Schema(description = "当前值")
    private Long currentValue;

    @Schema(description = "比较值")
    private Long compareValue;

    @Schema(description = "比较结果")
    private Long compareResult;

    /**
     * Copies all six builder fields through the generated setters; since String and Long are
     * immutable, later changes to the same builder do not affect an object already built.
     */
    private DeviceAlarmTrendVO(Builder builder) {
        setKey(builder.key);
        setName(builder.name);
        setDate(builder.date);
        setCurrentValue(builder.currentValue);
        setCompareValue(builder.compareValue);
        setCompareResult(builder.compareResult);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String key;
        private String name;
        private String date;
        private Long currentValue;
        private Long compareValue;
        private Long compareResult;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {}

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public Builder currentValue(Long currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public Builder compareValue(Long compareValue) {
            this.compareValue = compareValue;
            return this;
        }

        public Builder compareResult(Long compareResult) {
            this.compareResult = compareResult;
            return this;
        }

        public DeviceAlarmTrendVO build() {
            return new DeviceAlarmTrendVO(this);
        }
    }
}
