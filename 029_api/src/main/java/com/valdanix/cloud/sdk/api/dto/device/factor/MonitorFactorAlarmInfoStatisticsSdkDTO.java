package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class MonitorFactorAlarmInfoStatisticsSdkDTO {
	
	@ApiModelProperty("总报警数")
	private Integer total;

	@ApiModelProperty("因子")
	private List<FactorAlarmInfoStatistics> factors;

	/**
	 * Non-static inner class: each instance needs an enclosing
	 * MonitorFactorAlarmInfoStatisticsSdkDTO instance to be constructed.
	 */
	@Data
	public class FactorAlarmInfoStatistics {
		@ApiModelProperty("因子ID")
		private String factorId;
		
		@ApiModelProperty("因子名称")
		private String factorName;
		
		@ApiModelProperty("因子CODE")
		private String factorCode;

		@ApiModelProperty("报警数")
		private Integer num;
	}
}
