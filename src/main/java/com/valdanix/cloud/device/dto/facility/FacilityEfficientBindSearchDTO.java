/*
 * Carries the filters for searching facility-to-device bindings: facility name, device type,
 * model, device code, factory and bind state. These are added to whatever it inherits from
 * DataPermissionDTO, and Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.device.dto.facility;

import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设备有效绑定")
public class FacilityEfficientBindSearchDTO extends DataPermissionDTO {

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备类型Id")
    private String deviceTypeId;

    @Schema(description = "设备型号")
    private String modelId;

    @Schema(description = "设备ID")
    private String deviceCode;

    @Schema(description = "设备厂家Id")
    private String factoryId;

    /**
     * A boxed Boolean, so this filter can be left null as well as set to true or false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean beenBind;

}
