/*
 * Aggregate of a set of numeric values: max, min, sum, average and count.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数值计算结果：最大值、最小值、合计、均值、个数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculateResultSdkDTO {

    /**
     * The all-args constructor takes max, min, sum, average and count in declaration order; the
     * first four are all Double, so reordering them swaps meanings without any compile error.
     */
    private Double max;

    private Double min;

    private Double sum;

    private Double average;

    private Integer count;
}
