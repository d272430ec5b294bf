/*
 * Adds tenant and user ids to the inherited dynamic facility search conditions. Because callSuper
 * is true, equals and hashCode also compare the parent's fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设施弹框统计查询：类型、分组字段、求和字段等条件继承自 FacilityDynamicSearchDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施弹框查询")
public class FacilityPopFrameReqDTO extends FacilityDynamicSearchDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;
}
