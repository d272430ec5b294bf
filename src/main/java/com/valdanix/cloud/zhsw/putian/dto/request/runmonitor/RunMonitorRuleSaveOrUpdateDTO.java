/*
 * Holds one rule to create or edit: the facility and monitored item it targets, an operator with
 * its value kept as text, and nested condition groups. Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.runmonitor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class RunMonitorRuleSaveOrUpdateDTO {

    private String id;

    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "监测项目")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "操作符")
    private String op;

    @Schema(description = "数值")
    private String params;

    @Schema(description = "条件关系(1.且 2.或)")
    private Integer conditionRelationType;

    @Schema(description = "版本号")
    private Integer version;

    @Schema(description = "批次号")
    private String batchNumber;

    /**
     * The outer list holds groups, and each inner list holds the conditions of one group.
     */
    @Schema(description = "条件集")
    private List<List<RunMonitorRuleConditionDTO>> runMonitorRuleConditions;
}
