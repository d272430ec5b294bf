/*
 * Adds no fields of its own; it reuses DeviceEntityVO under the facility package.
 */
package com.valdanix.cloud.warehouse.vo.facility;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import lombok.Data;

@Data
public class DeviceVO extends DeviceEntityVO {

}
