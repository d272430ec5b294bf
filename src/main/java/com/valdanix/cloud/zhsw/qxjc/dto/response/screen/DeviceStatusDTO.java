/*
 * Device status count for one device type: type code, type name, total and online count, all as
 * nullable wrappers.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 按设备类型的设备状态统计
 */
@Data
public class DeviceStatusDTO {

    @Schema(description = "设备类型")
    private String deviceType;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "设备总数")
    private Integer total;

    @Schema(description = "在线数")
    private Integer onlineCount;
}
