/*
 * Device-to-facility binding view adding facility type and subtype codes with their names.
 */
package com.valdanix.cloud.device.dto.device.binding;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also covers the inherited binding fields, not just these four.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-设施绑定VO")
public class DeviceBindingFacilityDetailVO extends DeviceEntityBindingVO {

    @Schema(description = "设施类型编码")
    private String subType;

    @Schema(description = "设施类型名称")
    private String subTypeName;

    @Schema(description = "设施子类型编码")
    private String classCode;

    @Schema(description = "设施子类型名称")
    private String className;

}
