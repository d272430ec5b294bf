/*
 * Carries the filters for querying alarm definitions: tenant, alarm code and name, an on/off flag,
 * a monitoring item and statistics period, and sets of type codes, facility, device and bound
 * resource IDs. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class AlarmDefinitionQueryDTO {


    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Set fields take several codes or IDs at once, and repeated values collapse into one entry.
     */
    @Parameter(description = "报警类型集合")
    private Set<String> alarmTypes;

    @Parameter(description = "报警编号")
    private String alarmCode;

    @Parameter(description = "报警名称")
    private String alarmName;

    /**
     * Boxed Boolean, so the flag can stay null as well as true or false.
     */
    @Parameter(description = "报警开关")
    private Boolean alarmEnable;

    @Parameter(description = "规则类型编码集合")
    private Set<String> definitionTypes;

    @Parameter(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @Parameter(description = "监测项目编码")
    private String monitorItem;

    @Parameter(description = "统计周期")
    private String collectFrequency;

    @Parameter(description = "报警小类编码集合")
    private Set<String> ruleCalTypes;

    @Parameter(description = "设施ID集合")
    private Set<String> facilityIds;

    @Parameter(description = "设备ID集合")
    private Set<String> deviceIds;

    @Parameter(description = "绑定资源ID集合")
    private Set<String> resourceIds;
}
