/*
 * Search criteria for facilities and their device bindings, scoped by project, device type, model,
 * factory and device code, with OpenAPI schema descriptions on each field.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Schema(description = "设备有效绑定")
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class FacilityEfficientBindSearchDTO {

    @Schema(description = "项目Id")
    private String projectId;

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
     * Boxed Boolean, so besides true and false it can be null, for example when a request leaves
     * it out.
     */
    @Schema(description = "是否绑定设备")
    private Boolean beenBind;

}
