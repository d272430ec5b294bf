/*
 * Response shape for one run-monitoring rule: its identity and tenant, the facility and monitor
 * item it targets, an operator and value both held as strings, version fields, the facility's
 * devices for a dropdown, and grouped conditions. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.runmonitor;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.zhsw.putian.dto.request.runmonitor.RunMonitorRuleConditionDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class RunMonitorRuleResDTO {
    private String id;

    /**
     * 租户id
     */
    private String tenantId;

    private Boolean deleted;

    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "监测项目")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "操作符")
    private String op;

    @Schema(description = "数值")
    private String params;

    /**
     * The schema text gives 1 for "and" and 2 for "or"; the field is a plain Integer with no check
     * on its value.
     */
    @Schema(description = "条件关系(1.且 2.或)")
    private Integer conditionRelationType;

    @Schema(description = "版本号")
    private Integer version;



    @Schema(description = "批次号")
    private String batchNumber;

    @Schema(description = "最新版本号")
    private Integer maxVersion;

    @Schema(description = "设施下设备 供前端下拉")
    private List<DeviceEntityVO> facilityDevices;

    /**
     * A list of lists: each inner list is one group of conditions.
     */
    @Schema(description = "条件集")
    private List<List<RunMonitorRuleConditionDTO>> runMonitorRuleConditions;
}
