/*
 * Status of one subsidiary facility device by name and id, its status an Integer code that no enum
 * here bounds.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "附属设施状态")
public class SubsidiaryFacilityStatusDTO {

    @Schema(description = "设备名称")
    private String name;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备状态")
    private Integer status;
}
