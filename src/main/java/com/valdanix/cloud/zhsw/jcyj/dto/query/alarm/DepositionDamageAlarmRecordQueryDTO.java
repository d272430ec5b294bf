/*
 * Filters deposition-damage alarm records by tenant and facility. onAlarm is a boxed Boolean, so
 * it can be null as well as true or false.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 淤积灾害报警查询
 */
@Data
@Schema(description = "淤积灾害报警查询")
public class DepositionDamageAlarmRecordQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "是否报警中")
    private Boolean onAlarm;
}
