/*
 * Holds one facility-to-device binding result row, pairing a facility name with the device's type
 * id and name, model code, device code and factory name.
 */
package com.valdanix.cloud.device.dto.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设备有效绑定")
public class FacilityEfficientBindVO {

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    /**
     * Holds a model code, whereas the search DTO filters by modelId.
     */
    @Schema(description = "设备型号")
    private String modelCode;

    @Schema(description = "设备ID")
    private String deviceCode;

    @Schema(description = "设备厂家名称")
    private String factoryName;

}
