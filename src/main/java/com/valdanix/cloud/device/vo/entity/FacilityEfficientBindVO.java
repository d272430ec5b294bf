/*
 * Describes one valid binding between a device and a facility, flattening project, facility,
 * device type, model, device id and maker into strings, with Lombok supplying accessors and
 * equality.
 */
package com.valdanix.cloud.device.vo.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 设施设备 - 设备有效绑定
 */
@Data
@Schema(description = "设备有效绑定")
public class FacilityEfficientBindVO {

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * The type is carried both as an id and as a display name, the same pair the expiry reminder
     * holds.
     */
    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "设备型号")
    private String modelCode;

    @Schema(description = "设备ID")
    private String deviceCode;

    @Schema(description = "设备厂家名称")
    private String factoryName;

}
