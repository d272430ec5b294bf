/*
 * Carries one drug-consumption statistics row for API responses: identifiers for plant, production
 * line, device and factor, then a current value, a previous-period value and a period-over-period
 * figure for each of hour, day, week and month. Lombok @Data generates the accessors, equals,
 * hashCode and toString, so the class holds no logic of its own.
 */
package com.valdanix.cloud.zhsw.putian.vo.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DrugConsumptionStatisticsVO {

	@Schema(description = "水厂id")
	private String plantId;

	@Schema(description = "水厂名称")
	private String plantName;

	@Schema(description = "生产线id")
	private String productId;

	@Schema(description = "生产线名称")
	private String productName;

	@Schema(description = "设备id")
	private String deviceId;
	
	@Schema(description = "设备名称")
	private String deviceName;

	@Schema(description = "因子名称")
	private String factorName;

	@Schema(description = "药耗类型")
	private String consumptionType;

	/**
	 * Hour, day, week and month each repeat the same three fields (value, previous-period value,
	 * percentage), and BigDecimal keeps the decimal amounts exact.
	 */
	@Schema(description = "小时值")
	private BigDecimal hourValue;

	@Schema(description = "小时环期值")
	private BigDecimal hourCycleValue;
    
	@Schema(description = "小时环比值")
    private BigDecimal hourCyclePercent;
    
	@Schema(description = "天值")
    private BigDecimal dayValue;
    
	@Schema(description = "天环期值")
    private BigDecimal dayCycleValue;
    
	@Schema(description = "小时环比值")
    private BigDecimal dayCyclePercent;
    
	@Schema(description = "周值")
    private BigDecimal weekValue;
    
	@Schema(description = "周环期值")
    private BigDecimal weekCycleValue;
    
	@Schema(description = "小时环比值")
    private BigDecimal weekCyclePercent;
    
	@Schema(description = "月值")
    private BigDecimal monthValue;
    
	@Schema(description = "月环期值")
    private BigDecimal monthCycleValue;
    
	@Schema(description = "小时环比值")
    private BigDecimal monthCyclePercent;
}
