/*
 * Flat data holder for one monitor factor tree node, carrying object, tenant, device and factor
 * type and item IDs with names.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes all eleven fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MonitorFactorTreeNodeDTO {
	/**层级对象ID*/
	private String objectId;
	/**层级对象名称*/
	private String objectName;
	/**租户ID*/
	private String tenantId;
	/**设备ID*/
	private String deviceId;
	/**设备编码*/
	private String deviceCode;
	/**设备名称*/
	private String deviceName;
	/**iot设备ID*/
	private String iotId;
	/**监测因子类型ID*/
	private String monitorTypeId;
	/**监测因子类型名称*/
	private String monitorTypeName;
	/**监测因子项目ID*/
	private String monitorItemId;
	/**监测因子项目名称*/
	private String monitorItemName;
}
