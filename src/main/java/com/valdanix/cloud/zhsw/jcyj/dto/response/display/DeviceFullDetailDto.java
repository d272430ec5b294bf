/*
 * Flattened view of one device. Its own id, code and name sit beside the id and name of its device
 * type and of the facility it belongs to, so both related names travel with the device.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备详情
 */
@Data
@Schema(description = "设备详情")
public class DeviceFullDetailDto {

    @Schema(description = "设备id")
    private String id;

    @Schema(description = "设备编码")
    private String code;

    @Schema(description = "设备名称")
    private String name;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;
}
