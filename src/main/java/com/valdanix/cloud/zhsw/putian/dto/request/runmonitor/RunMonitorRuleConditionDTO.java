/*
 * One condition of a run-monitoring rule: a device's monitored item compared against a value by an
 * operator.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.runmonitor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 运行监测-规则条件
 */
@Data
public class RunMonitorRuleConditionDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "规则id")
    private String runMonitorRuleId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "监测项目")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "操作符")
    private String op;

    /**
     * The comparison value is text, so a numeric threshold must be parsed before use; this class
     * fixes no format.
     */
    @Schema(description = "数值")
    private String params;
}
