/*
 * Carries the tenant, user, deposition-damage alarm record and work order ids used when a damage
 * alarm is turned into a work order, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 淤积破损报警生成工单由请求入参类
 */
@Data
public class DepositionDamageAlarmOrderSaveDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "淤积破损报警记录id")
    private String damageAlarmId;

    @Schema(description = "工单id")
    private String workOrderId;
}
