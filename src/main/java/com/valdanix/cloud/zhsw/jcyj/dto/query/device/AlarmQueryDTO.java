/*
 * Filters device alarms by facility, status and an alarm start time range; callSuper false makes
 * equals and hashCode ignore inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 设备报警查询DTO
 */

@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "设备报警查询DTO")
public class AlarmQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "报警状态code")
    private String alarmStatusCode;

    /**
     * Held as a string and not parsed here, so the pattern in the description is not enforced.
     */
    @Schema(description = "报警开始时间-开始 yyyy-MM-dd HH:mm:ss")
    private String alarmStartTimeBegin;

    @Schema(description = "报警开始时间-结束 yyyy-MM-dd HH:mm:ss")
    private String alarmStartTimeEnd;
}
