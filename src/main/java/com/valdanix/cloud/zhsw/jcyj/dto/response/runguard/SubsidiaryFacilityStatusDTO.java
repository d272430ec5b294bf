/*
 * Gives the state of one auxiliary facility, with its own row id apart from the device id, and
 * status as a string code.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 附属设施状态
 */
@Data
@Schema(description = "附属设施状态")
public class SubsidiaryFacilityStatusDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "状态 PumpGateStatusEnum")
    private String status;
}
