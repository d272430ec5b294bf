package com.valdanix.cloud.zhsw.jcss.dto.request.health;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备特征健康监测查询的明细项（DeviceFeatureHealthMonitorQueryDTO.dto）
 */
@Data
@Schema(description = "设备特征健康监测")
public class DeviceFeatureHealthMonitorDTO {

}
