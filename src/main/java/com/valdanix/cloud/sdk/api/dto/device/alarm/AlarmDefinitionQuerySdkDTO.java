/*
 * Carries alarm-definition query criteria as a Lombok @Data bean, which generates getters,
 * setters, equals, hashCode and toString for every field.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * 描述: 报警定义查询条件对象
 */
@Data
public class AlarmDefinitionQuerySdkDTO {

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * Set-typed criteria like this one hold several codes at once, and duplicate entries collapse
     * to one.
     */
    @ApiModelProperty(value = "报警类型集合")
    private Set<String> alarmTypes;

    @ApiModelProperty(value = "报警编号")
    private String alarmCode;

    @ApiModelProperty(value = "报警名称")
    private String alarmName;

    /**
     * Boxed Boolean, so it can be left null as well as true or false.
     */
    @ApiModelProperty(value = "报警开关")
    private Boolean alarmEnable;

    @ApiModelProperty(value = "规则类型编码集合")
    private Set<String> definitionTypes;

    @ApiModelProperty(value = "监测项目编码")
    private String monitorItem;

    @ApiModelProperty(value = "采集周期")
    private String collectFrequency;

    @ApiModelProperty(value = "报警小类编码集合")
    private Set<String> ruleCalTypes;

    @ApiModelProperty(value = "设施ID集合")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "设备ID集合")
    private Set<String> deviceIds;

}
