/*
 * Response row for a spare part, naming the device type it belongs to by both id and name.
 */
package com.valdanix.zhsw.device.dto.respose.spare;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备服务：备件
 */
@Data
public class SparePartDTO {
    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;
}
