/*
 * Filter for a monitor factor tree query: tenant, facility and device ID sets, and a factor
 * display flag.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class MonitorFactorTreeQueryDTO extends AbstractBaseDTO {
	
	/**租户ID*/
	private String tenantId;
	
	@Parameter(description = "设施ID集合")
	private Set<String> facilities;
	/**设备集合*/
	@Parameter(description = "设备ID集合")
	private Set<String> deviceIds;
	
	/**
	 * Defaults to false, but the boxed type lets a caller set it to null.
	 */
	@Parameter(description = "是否显示因子")
	private Boolean hasFactor = Boolean.FALSE;

}
