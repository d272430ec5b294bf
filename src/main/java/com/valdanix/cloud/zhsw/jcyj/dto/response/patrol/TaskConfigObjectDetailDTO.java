/*
 * Ties one work-object type within an inspection plan to its work objects and custom forms.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 巡检计划下一个作业对象类型的点位与表单
 */
@Data
@Schema(description = "巡检计划作业对象类型详情")
public class TaskConfigObjectDetailDTO {

    @Schema(description = "巡检计划id")
    private String taskConfigId;

    @Schema(description = "作业对象类型id")
    private String jobObjectTypeId;

    @Schema(description = "作业对象类型名称")
    private String jobObjectTypeName;

    /**
     * jobObject holds full object records while jobObjectIds holds only ids, and this class does
     * not keep the two lists in step.
     */
    @Schema(description = "作业对象")
    private List<JobObjectInfoDTO> jobObject;

    @Schema(description = "作业对象id")
    private List<String> jobObjectIds;

    @Schema(description = "表单")
    private List<CustomFormInfoDTO> customForms;
}
