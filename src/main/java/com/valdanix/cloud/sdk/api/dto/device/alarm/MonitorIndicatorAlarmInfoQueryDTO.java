/*
 * Carries the filter criteria for searching indicator alarm records: facility name, a set of
 * managing-unit IDs, facility type code, alarm grade level, alarm status and a time window.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. The time bounds are plain
 * strings, so whatever reads this object must parse them.
 */
@Data
public class MonitorIndicatorAlarmInfoQueryDTO {
    /**
     * 设施名称
     */
    @ApiModelProperty(value="设施名称")
    private String facilityName;
    /**
     * 设施管理单位ID集合
     */
    @ApiModelProperty(value="设施管理单位ID集合")
    private Set<String> facilityManageUnitIds;
    /**
     * 设施类型
     */
    @ApiModelProperty(value="设施类型")
    private String facilityTypeCode;
    /**
     * 报警等级
     */
    @ApiModelProperty(value="报警等级")
    private String alarmGradeLevel;
    /**
     * 报警开始时间-开始
     */
    @ApiModelProperty(value="报警开始时间-开始")
    private String alarmStartTime;
    /**
     * 报警结束时间-开始
     */
    @ApiModelProperty(value="报警结束时间-开始")
    private String alarmEndTime;
    /**
     * 报警状态
     */
    @ApiModelProperty(value="报警状态")
    private String alarmStatus;

}
