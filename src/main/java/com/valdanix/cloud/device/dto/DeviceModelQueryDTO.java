/*
 * Holds the filters for a device model search: model name, device type ID and factory name.
 */
package com.valdanix.cloud.device.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @desc   设备型号查询DTO
 */@Data
public class DeviceModelQueryDTO {


    @Schema(description = "设备型号名称")
    private String deviceModelName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId ;

    @Schema(description = "设备厂商名称")
    private String deviceFactoryName ;
}
