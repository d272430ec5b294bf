/*
 * Query parameters for pressure scheduling records, filtered by work order ids, tenant and alarm
 * record.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class PressureSchedulingRecordQueryDTO {

    /**
     * Being a Set, duplicate work order ids collapse into one entry.
     */
    @Schema(description = "调度工单id集合")
    private Set<String> workOrderIds;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "报警记录id")
    private String alarmId;
}
