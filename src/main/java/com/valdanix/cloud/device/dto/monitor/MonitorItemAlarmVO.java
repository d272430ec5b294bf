/*
 * Adds nothing to the monitor item view; equality includes inherited fields.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.dto.monitor.item.MonitorItemVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class MonitorItemAlarmVO extends MonitorItemVO {
}
