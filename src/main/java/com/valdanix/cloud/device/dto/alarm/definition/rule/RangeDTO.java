/*
 * Describes a numeric interval by a low and a high bound. Each bound pairs a value with a flag for
 * whether equality counts, and all fields are set through the all-args constructors.
 */
package com.valdanix.cloud.device.dto.alarm.definition.rule;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RangeDTO {

    public static final double MAX_VALUE = Double.MAX_VALUE;

    public static final double MIN_VALUE = Double.MIN_VALUE;

    /**
     * 下界
     */
    private OpValueDTO low;

    private OpValueDTO high;

    @Data
    @AllArgsConstructor
    public static final class OpValueDTO {

        private Boolean containsEq;
        private Double value;

    }
}
