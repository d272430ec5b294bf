package com.valdanix.cloud.sdk.api.dto.env.ans;

import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

/**
 * 报警查询
 */
@Data
@Builder
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AnsAlarmQueryDTO {

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantId;
    /**
     * 开始时间
     */
    @ApiModelProperty(value = "开始时间")
    private Long beginTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(value = "结束时间")
    private Long endTime;
    /**
     * 报警码 集合
     */
    @ApiModelProperty(value = "报警码集合")
    private Set<String> alarmCodes;

    /**
     * 报警源集合
     */
    @ApiModelProperty(value = "报警源集合")
    private Set<String> alarmSources;

    /**
     * 是否已处理
     */
    @ApiModelProperty(value = "是否已处理")
    private Boolean isDisposed;

    /**
     * 处理用户id
     */
    @ApiModelProperty(value = "处理用户ID")
    private String disposeUserId;

    /**
     * 处理类型编码集合
     */
    @ApiModelProperty(value = "处理类型编码集合")
    private Set<String> disposeTypeCodes;

    /**
     * 报警时长开始
     */
    @ApiModelProperty(value = "报警时长开始（单位：分钟）")
    private Integer beginDuration;
    /**
     * 报警时长结束
     */
    @ApiModelProperty(value = "报警时长结束（单位：分钟）")
    private Integer endDuration;

    /**
     * 报警源类型 集合
     */
    private Set<String> alarmSourceTypeList;
    /**
     * 管辖单位ID集合
     */
    private Set<String> manageUnitIdList;
    /**
     * 单位ID集合
     */
    private Set<String> accUnitIdList;
    /**
     * 行政区划ID集合
     */
    private Set<String> divisionIdList;
    /**
     * 工作要素ID集合
     */
    private Set<String> workElementIdList;

}
