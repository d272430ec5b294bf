/*
 * Carries alarm statistics for monitored factors, an overall alarm total plus one entry per
 * factor, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class MonitorFactorAlarmInfoStatisticsSdkDTO {
	
	/**
	 * Nothing here derives total from the per-factor num values, so the two are set independently.
	 */
	@ApiModelProperty("总报警数")
	private Integer total;

	@ApiModelProperty("因子")
	private List<FactorAlarmInfoStatistics> factors;

	/**
	 * Static nested class: instances can be constructed without an enclosing
	 * MonitorFactorAlarmInfoStatisticsSdkDTO instance.
	 */
	@Data
	public static class FactorAlarmInfoStatistics {
		@ApiModelProperty("因子ID")
		private String factorId;
		
		@ApiModelProperty("因子名称")
		private String factorName;
		
		@ApiModelProperty("因子CODE")
		private String factorCode;

		/**
		 * Boxed Integer, so an unset count reads as null rather than zero.
		 */
		@ApiModelProperty("报警数")
		private Integer num;
	}
}
