/*
 * Holds the query conditions for pollution tracing from alarm records and a facility, looking back
 * a given number of hours.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * @description: 污染溯源查询DTO
 */
@Data
@Schema(description = "污染溯源查询DTO")
public class PollutionTraceabilityQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "报警记录ids")
    private Set<String> alarmRecordIds;

    @Schema(description = "基础设施id")
    private String facilityId;
    
    /**
     * Integer allows null, and no range is enforced on it here.
     */
    @Schema(description = "往前推几小时")
    private Integer hoursAgo;
}
