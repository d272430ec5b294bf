/*
 * Carries the filter conditions for querying laboratory records, with Lombok's @Data generating
 * the accessors, and with each date read as a yyyy-MM-dd day, from request parameters through
 * @DateTimeFormat and from JSON through Jackson fixed to GMT+8.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 化验记录查询条件
 */
@Data
public class LaboratoryRecordQueryDto implements Serializable {

    @ApiModelProperty(value = "记录ID")
    private String id;

    /**
     * 租户Id
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * Being a Set, any id sent twice is held only once.
     */
    @ApiModelProperty(value = "ids")
    private Set<String> ids;

    /**
     * A boxed Boolean, so an absent value stays null rather than false.
     */
    @ApiModelProperty(value = "是否控制水厂权限，默认true")
    private Boolean isPermission;

    @ApiModelProperty(value = "控制水厂权限时必传")
    private String userId;

    @ApiModelProperty(value = "水厂id")
    private String facilityId;

    @ApiModelProperty(value = "水厂名称")
    private String facilityName;

    /**
     * Sits beside the single facilityId, so a caller can pass one facility or several.
     */
    @ApiModelProperty(value = "水厂id")
    private List<String> facilityIdList;

    @ApiModelProperty(value = "采样时间-开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date samplingStartTime;

    @ApiModelProperty(value = "采样时间-结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date samplingEndTime;

    /**
     * Follows the same day-only pattern and zone handling as the sampling range above.
     */
    @ApiModelProperty(value = "检测报告时间-开始")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date reportSubmitStartTime;

    @ApiModelProperty(value = "检测报告时间-结束")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date reportSubmitEndTime;

    @ApiModelProperty(value = "取样类型 SampleTypeEnum")
    private String sampleTypeKey;

    /**
     * Shares its enum description with sampleTypeKey, so the two are meant as the key and value
     * sides of that enum.
     */
    @ApiModelProperty(value = "取样类型 SampleTypeEnum")
    private String sampleTypeValue;

    @ApiModelProperty(value = "化验指标id LaboratoryIndicator id")
    private String laboratoryIndicatorId;

    @ApiModelProperty(value = "化验指标名称 LaboratoryIndicator name")
    private String laboratoryIndicatorName;

    @ApiModelProperty(value = "化验指标类型（按质量/按浓度）StandardSolutionProductionTypeEnum，非必填")
    private String laboratoryType;

    @ApiModelProperty(value = "检测人Id")
    private String laboratoryPersonId;

    @ApiModelProperty(value = "检测人姓名")
    private String laboratoryPersonName;

    /**
     * Held as a raw JSON string; nothing in this class parses or checks it.
     */
    @ApiModelProperty("标准曲线相关字段（JSON 格式）")
    private String standardCurveData;

    @ApiModelProperty(value = "审核状态 StatusEnum")
    private String auditStatus;

    /**
     * List form of auditStatus, for matching several audit states at once.
     */
    @ApiModelProperty(value = "审核状态 StatusEnum")
    private List<String> auditStatusList;

    @ApiModelProperty(value = "采样点id")
    private String samplingPointId;


}
