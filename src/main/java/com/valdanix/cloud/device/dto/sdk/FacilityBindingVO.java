/*
 * Describes one facility by its ID, code, name and subtype, plus the devices bound to it; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施绑定信息
 */
@Data
public class FacilityBindingVO {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施编号")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "小类")
    private String subType;

    @Schema(description = "小类名称")
    private String subTypeName;

    /**
     * Has no initializer, so it stays null until a caller sets it.
     */
    @Schema(description = "绑定设备")
    private List<BindingDeviceVO> devices;

}
