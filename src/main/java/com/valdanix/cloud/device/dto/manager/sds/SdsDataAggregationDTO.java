/*
 * Carries one factor code's aggregated readings at a time point: first, last, difference, maximum,
 * minimum, sum, count and average, with Lombok generating accessors, equality and a no-argument
 * constructor.
 */
package com.valdanix.cloud.device.dto.manager.sds;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SdsDataAggregationDTO {
	/**
	 * 测值编码
	 */
	private String factorCode;
	/**
	 * 测值时间
	 */
	private Long time;
	/**
	 * 第一个数值
	 */
	private Double firstValue;
	/**
	 * 最后一个数值
	 */
	private Double lastValue;
	/**
	 * 差值
	 */
	private Double subtractValue;
	/**
	 * 最大值
	 */
	private Double maxValue;
	/**
	 * 最小值
	 */
	private Double minValue;
	/**
	 * 求和值
	 */
	private Double sumValue;
	/**
	 * 数值数量
	 */
	private Integer countValue;
	/**
	 * 平均值
	 */
	private Double avgValue;
}
