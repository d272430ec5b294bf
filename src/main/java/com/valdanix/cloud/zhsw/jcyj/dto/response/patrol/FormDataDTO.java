/*
 * Filled-in form data for one job object in one district. It reuses the request-side
 * CustomFormInfoDTO, so each list entry carries both the form structure and its data as JSON
 * strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.CustomFormInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象表单数据
 */
@Data
@Schema(description = "作业对象表单数据")
public class FormDataDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "作业对象id")
    private String jobObjectId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "表单数据")
    private List<CustomFormInfoDTO> customFormDataInfo;
}
