/*
 * Holds the filters for an alarm query: tenant, facility, and the start and end of the alarm time
 * window. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.runmonitor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 异常报警实体类
 */
@Data
public class RunMonitorAlarmQueryDTO {



    /**
     * Tenant id, the only field here with no Schema description.
     */
    private String tenantId;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;
    /**
     * 异常时间开始时间
     */
    @Schema(description = "异常时间开始时间 年-月-日 时:分:秒")
    private LocalDateTime alarmStartTime;
    /**
     * 异常时间结束时间
     */
    @Schema(description = "异常时间结束时间 年-月-日 时:分:秒")
    private LocalDateTime alarmEndTime;
}
