/*
 * Holds one object-type entry of a task configuration as plain data: the chosen job objects and
 * object sets, both as full records and as bare ID lists, plus forms, standards, configs,
 * deviation and coverage thresholds, road IDs, and per-subtype entries in
 * TaskConfigObjectSubTypeDTO. It has no logic of its own, and Swagger annotations describe each
 * field for API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * compares all nested lists; no field is initialised, so any list may be null.
 */
@Data
public class TaskConfigObjectDetailDTO {

    /**
     * ID
     */
    private String id;

    /**
     * 任务配置ID
     */
    @ApiModelProperty(value = "任务配置id")
    private String taskConfigId;

    /**
     * 作业对象类型ID
     */
    @ApiModelProperty(value = "作业对象小类id")
    private String jobObjectTypeId;

    /**
     * 作业对象类名称
     */
    @ApiModelProperty(value = "作业对象小类名称")
    private String jobObjectTypeName;

    /**
     * 作业对象
     */
    @ApiModelProperty(value = "作业对象")
    private List<JobObjectInfoVO> jobObject;

    /**
     * 作业对象ids
     */
    @ApiModelProperty(value = "作业对象ids(适配app)")
    private List<String> jobObjectIds;

    /**
     * 作业对象集ids
     */
    @ApiModelProperty(value = "作业对象集ids(适配app)")
    private List<String> jobObjectSetIds;

    /**
     * 作业对象集
     */
    @ApiModelProperty(value = "作业对象集")
    private List<PatrolJobObjectSetInfoDTO> jobObjectSet;

    /**
     * 表单信息
     */
    @ApiModelProperty(value = "表单信息")
    private List<CustomFormInfoDTO> customForms;

    /**
     * 配置项信息
     */
    @ApiModelProperty(value = "配置项信息")
    private List<PatrolStandardInfoDTO> customStandards;

    /**
     * 配置项配置信息
     */
    @ApiModelProperty(value = "配置项配置信息")
    private List<PatrolConfigInfoDTO> customConfigs;

    /**
     * 偏离范围
     */
    @ApiModelProperty(value = "偏离范围")
    private Double deviationDistance;

    /**
     * 覆盖率达标值
     */
    @ApiModelProperty(value = "覆盖率达标值")
    private BigDecimal coverComplianceValue;

    /**
     * 子对象小类列表
     */
    @ApiModelProperty(value = "子对象小类列表")
    private List<TaskConfigObjectSubTypeDTO> jobObjectSubTypes;
    /**
     * 道路IDs
     */
    @ApiModelProperty(value = "道路IDs")
    private Set<String> roadIds;

    /**
     * Boxed Integer, so it can be null when unset; values 1 to 3 are only documented, not enforced
     * here.
     */
    @ApiModelProperty(value = "作业模式 枚举类 1.持续作业模式 2.单次打卡模式 3.起始打卡模式")
    private Integer jobModel;

    /**
     * Stored as a String although its documented codes are digits, so callers must compare against
     * "1", "2" or "3" as text.
     */
    @ApiModelProperty(value = "打卡方法 1.定位 2.扫码 3.无")
    private String method;


}
