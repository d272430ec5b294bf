package com.valdanix.cloud.sdk.api.dto.device.facility;

import lombok.Data;

/**
 * 设施下设备状态拓扑节点
 */
@Data
public class DeviceStatusTopologyNodeDTO {
}
